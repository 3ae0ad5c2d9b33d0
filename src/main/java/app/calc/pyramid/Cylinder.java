/*
 * Solves a cylinder from one or two of its six quantities (radius r, height h, volume V, lateral
 * area M, surface area O and base area G) and shows every value it can derive. The constructor
 * sets up six input fields with hints in that order and registers four display formulas. calculate
 * then reads all six fields by index and runs the first case in its chain whose known values
 * match. That case derives the missing values step by step and appends each one with its LaTeX
 * label to results. Finally all six values are passed back through showResult, so the index order
 * set in the constructor is the contract both methods share.
 */
package app.calc.pyramid;

import android.content.Context;
import android.widget.EditText;

import app.formula.FormulaUtils;
import app.geometry.ShapeCalculator;

import com.quateto.geometrie_rechner.R;

public class Cylinder extends ShapeCalculator {

    /**
     * Working values, one per input index 0 to 5; calculate overwrites every one from the fields
     * on each call, then replaces those that the chosen case derives, and treats null as a value
     * not given.
     */
    public Double radius;
    public Double height;
    public Double volume;
    public Double lateralArea;
    public Double surfaceArea;
    public Double baseArea;

    public Cylinder(Context context) {
        super(context);
        // Six fields, matching the six hints below and the indices 0 to 5 that calculate reads.
        fieldCount = 6;
        imageResource = R.drawable.ic_zylinder;
        label = "Zylinder";
        // Hints are added before createInputFields is called, and their order r, h, V, M, O, G is
        // the index order that calculate and its final showResult calls rely on.
        hints.add("r");
        hints.add("h");
        hints.add("V");
        hints.add("M");
        hints.add("O");
        hints.add("G");
        createInputFields();
        FormulaUtils.addFormula("Volumen","$$V=\\pi\\cdot r^2\\cdot h$$", pairs);
        FormulaUtils.addFormula("Mantelfläche","$$M=2\\pi\\cdot r\\cdot h$$", pairs);
        FormulaUtils.addFormula("Grundfläche","$$G=\\pi r^2$$", pairs);
        // O=2G+M counts the base twice because a cylinder has a top and a bottom face; every case
        // below that builds O from G and M follows this formula.
        FormulaUtils.addFormula("Oberfläche","$$O=2\\cdot G+M$$", pairs);
    }

    /**
     * Re-reads all six fields, then walks an if-else chain in which each case tests for its own
     * parsed values plus a hasOtherInput check on the fields it lists. The first case that passes
     * runs and the rest are skipped, so moving a case changes which one wins when several could
     * apply. Each case orders its steps so every step uses only inputs or values computed above
     * it. If no case passes, the parsed values go to showResult as they are.
     */
    @Override
    public void calculate() {
        // Input order: r, h, V, M, O, G
        radius = parseValue(inputs.get(0));
        height = parseValue(inputs.get(1));
        volume = parseValue(inputs.get(2));
        lateralArea = parseValue(inputs.get(3));
        surfaceArea = parseValue(inputs.get(4));
        baseArea = parseValue(inputs.get(5));

        // Radius alone yields only the base area; h, V, M and O are left as parsed.
        if (radius != null && !hasOtherInput(new EditText[]{inputs.get(0)})) {
            baseArea = FormulaUtils.scaledPower(radius,2.0,3.1416);
            FormulaUtils.appendResult(formatter, baseArea, FormulaUtils.newBuilder("G=\\pi\\cdot r^2="), results);
        } else if (radius != null && height != null && !hasOtherInput(new EditText[]{inputs.get(0),inputs.get(1)})) {
            // Radius and height give G, V, M and then O; the surface step comes last because it
            // reads both M and G.
            baseArea = FormulaUtils.scaledPower(radius,2.0,3.1416);
            FormulaUtils.appendResult(formatter, baseArea, FormulaUtils.newBuilder("G=\\pi\\cdot r^2="), results);
            volume = FormulaUtils.multiply(height,FormulaUtils.scaledPowerValue(radius,2.0,3.1416));
            FormulaUtils.appendResult(formatter, volume, FormulaUtils.newBuilder("V=\\pi\\cdot r^2\\cdot h="), results);
            // radius*6.2832 is 2πr with π rounded to four places, as the M=2πrh label shows; e.g.
            // r=2, h=5 gives 12.5664·5 = 62.832.
            lateralArea = FormulaUtils.multiply(height,radius*6.2832);
            FormulaUtils.appendResult(formatter, lateralArea, FormulaUtils.newBuilder("M=2\\pi r h="), results);
            surfaceArea = FormulaUtils.add(lateralArea, baseArea*2.0);
            FormulaUtils.appendResult(formatter, surfaceArea, FormulaUtils.newBuilder("O=2G+M="), results);
        } else if (radius != null && volume != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(2)})) {
            // Height is V/(πr²), e.g. V=100, r=2: 100/(4·3.1416) = 100/12.5664 ≈ 7.958. It must
            // come first because M and V below read it, and with r=0 the double division yields
            // infinity or NaN instead of throwing.
            height = volume / (Math.pow(radius, 2.0) * 3.1416);
            FormulaUtils.appendResult(formatter, height, FormulaUtils.newBuilder("h=\\frac{V}{\\pi\\cdot r^2}="), results);
            baseArea = FormulaUtils.scaledPower(radius,2.0,3.1416);
            FormulaUtils.appendResult(formatter, baseArea, FormulaUtils.newBuilder("G=\\pi\\cdot r^2="), results);
            lateralArea = FormulaUtils.multiply(height,radius*6.2832);
            FormulaUtils.appendResult(formatter, lateralArea, FormulaUtils.newBuilder("M=2\\pi r h="), results);
            surfaceArea = FormulaUtils.add(lateralArea, baseArea*2.0);
            FormulaUtils.appendResult(formatter, surfaceArea, FormulaUtils.newBuilder("O=2G+M="), results);
        } else if (radius != null && lateralArea != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(3)})) {
            // Radius and lateral area: G and O need no height, so they are found before h, which V
            // then uses.
            baseArea = FormulaUtils.scaledPower(radius,2.0,3.1416);
            FormulaUtils.appendResult(formatter, baseArea, FormulaUtils.newBuilder("G=\\pi\\cdot r^2="), results);
            surfaceArea = FormulaUtils.add(lateralArea, baseArea*2.0);
            FormulaUtils.appendResult(formatter, surfaceArea, FormulaUtils.newBuilder("O=2G+M="), results);
            height = FormulaUtils.divideByProduct(radius,6.2832,lateralArea);
            FormulaUtils.appendResult(formatter, height, FormulaUtils.newBuilder("h=\\frac{M}{2\\pi r}="), results);
            volume = FormulaUtils.multiply(height,FormulaUtils.scaledPowerValue(radius,2.0,3.1416));
            FormulaUtils.appendResult(formatter, volume, FormulaUtils.newBuilder("V=\\pi\\cdot r^2\\cdot h="), results);
        } else if (radius != null && surfaceArea != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(4)})) {
            baseArea = FormulaUtils.scaledPower(radius,2.0,3.1416);
            FormulaUtils.appendResult(formatter, baseArea, FormulaUtils.newBuilder("G=\\pi\\cdot r^2="), results);
            // M is O minus both bases, e.g. O=100, G=12.5664 gives 100−25.1328 = 74.8672; an O
            // smaller than 2G carries a negative M into the height.
            lateralArea = surfaceArea - (baseArea*2.0);
            FormulaUtils.appendResult(formatter, lateralArea, FormulaUtils.newBuilder("M=O-2G="), results);
            height = FormulaUtils.divideByProduct(radius,6.2832,lateralArea);
            FormulaUtils.appendResult(formatter, height, FormulaUtils.newBuilder("h=\\frac{M}{2\\pi r}="), results);
            volume = FormulaUtils.multiply(height,FormulaUtils.scaledPowerValue(radius,2.0,3.1416));
            FormulaUtils.appendResult(formatter, volume, FormulaUtils.newBuilder("V=\\pi\\cdot r^2\\cdot h="), results);
        } else if (height != null && volume != null && !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(2)})) {
            // Radius is √(V/(πh)), e.g. V=100, h=5: √(100/15.708) = √6.3662 ≈ 2.523. A negative
            // quotient makes Math.sqrt return NaN, which then flows into every later value of this
            // case.
            radius = Math.sqrt(volume / (height * 3.1416));
            FormulaUtils.appendResult(formatter, radius, FormulaUtils.newBuilder("r=\\sqrt{\\frac{V}{\\pi\\cdot h}}="), results);
            // O is written out as 2πr²+2πrh here instead of from G and M, because neither is known
            // yet; r=2, h=5 gives 25.1328 + 62.832 = 87.9648.
            surfaceArea = Math.pow(radius, 2.0) * 6.2832 + height * (radius*6.2832);
            FormulaUtils.appendResult(formatter, surfaceArea, FormulaUtils.newBuilder("O=2\\pi r h+2\\pi r^2="), results);
            lateralArea = FormulaUtils.multiply(height,radius*6.2832);
            FormulaUtils.appendResult(formatter, lateralArea, FormulaUtils.newBuilder("M=2\\pi r h="), results);
            baseArea = FormulaUtils.scaledPower(radius,2.0,3.1416);
            FormulaUtils.appendResult(formatter, baseArea, FormulaUtils.newBuilder("G=\\pi\\cdot r^2="), results);
        } else if (height != null && lateralArea != null && !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(3)})) {
            // Height and lateral area: r comes from M over 2πh, and everything else follows from
            // that r and the given h.
            radius = FormulaUtils.divideByProduct(height,6.2832,lateralArea);
            FormulaUtils.appendResult(formatter, radius, FormulaUtils.newBuilder("r=\\frac{M}{2\\pi h}="), results);
            baseArea = FormulaUtils.scaledPower(radius,2.0,3.1416);
            FormulaUtils.appendResult(formatter, baseArea, FormulaUtils.newBuilder("G=\\pi\\cdot r^2="), results);
            surfaceArea = FormulaUtils.add(lateralArea, baseArea*2.0);
            FormulaUtils.appendResult(formatter, surfaceArea, FormulaUtils.newBuilder("O=2G+M="), results);
            volume = FormulaUtils.multiply(height,FormulaUtils.scaledPowerValue(radius,2.0,3.1416));
            FormulaUtils.appendResult(formatter, volume, FormulaUtils.newBuilder("V=\\pi\\cdot r^2\\cdot h="), results);
        } else if (height != null && baseArea != null && !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(5)})) {
            // Height and base area: r is recovered from G, and O reuses the given G rather than a
            // recomputed one.
            radius = FormulaUtils.sqrtOfQuotient(baseArea, 3.1416);
            FormulaUtils.appendResult(formatter, radius, FormulaUtils.newBuilder("r=\\sqrt{\\frac{G}{\\pi}}="), results);
            volume = FormulaUtils.multiply(height,FormulaUtils.scaledPowerValue(radius,2.0,3.1416));
            FormulaUtils.appendResult(formatter, volume, FormulaUtils.newBuilder("V=\\pi\\cdot r^2\\cdot h="), results);
            lateralArea = FormulaUtils.multiply(height,radius*6.2832);
            FormulaUtils.appendResult(formatter, lateralArea, FormulaUtils.newBuilder("M=2\\pi r h="), results);
            surfaceArea = FormulaUtils.add(lateralArea, baseArea*2.0);
            FormulaUtils.appendResult(formatter, surfaceArea, FormulaUtils.newBuilder("O=2G+M="), results);
        } else if (volume != null && lateralArea != null && !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(3)})) {
            // Volume and lateral area: eliminating r gives h = M²/(4πV), with 12.5664 as 4π
            // rounded. For r=2, h=5 both V and M are 62.832, so 3947.86/(12.5664·62.832) ≈ 5, and
            // then r = √(62.832/(5·3.1416)) = 2. Height must precede radius here.
            height = FormulaUtils.divideByProduct(volume, 12.5664, Math.pow(lateralArea, 2.0));
            FormulaUtils.appendResult(formatter, height, FormulaUtils.newBuilder("h=\\frac{M^2}{4\\pi V}="), results);
            radius = Math.sqrt(volume / (height * 3.1416));
            FormulaUtils.appendResult(formatter, radius, FormulaUtils.newBuilder("r=\\sqrt{\\frac{V}{\\pi\\cdot h}}="), results);
            baseArea = FormulaUtils.scaledPower(radius,2.0,3.1416);
            FormulaUtils.appendResult(formatter, baseArea, FormulaUtils.newBuilder("G=\\pi\\cdot r^2="), results);
            surfaceArea = FormulaUtils.add(lateralArea, baseArea*2.0);
            FormulaUtils.appendResult(formatter, surfaceArea, FormulaUtils.newBuilder("O=2G+M="), results);
        } else if (volume != null && baseArea != null && !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(5)})) {
            // Volume and base area: r from G first, then h from V and that r, then M and O.
            radius = FormulaUtils.sqrtOfQuotient(baseArea, 3.1416);
            FormulaUtils.appendResult(formatter, radius, FormulaUtils.newBuilder("r=\\sqrt{\\frac{G}{\\pi}}="), results);
            height = volume / (Math.pow(radius, 2.0) * 3.1416);
            FormulaUtils.appendResult(formatter, height, FormulaUtils.newBuilder("h=\\frac{V}{\\pi r^2}="), results);
            lateralArea = FormulaUtils.multiply(height,radius*6.2832);
            FormulaUtils.appendResult(formatter, lateralArea, FormulaUtils.newBuilder("M=2\\pi r h="), results);
            surfaceArea = FormulaUtils.add(lateralArea, baseArea*2.0);
            FormulaUtils.appendResult(formatter, surfaceArea, FormulaUtils.newBuilder("O=2G+M="), results);
        } else if (lateralArea != null && surfaceArea != null && !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(4)})) {
            // Surface and lateral area: the two bases are what O has beyond M, so G = (O−M)/2,
            // e.g. O=100, M=60 gives 20; r, then h, then V follow from it.
            baseArea = (surfaceArea - lateralArea) / 2.0;
            FormulaUtils.appendResult(formatter, baseArea, FormulaUtils.newBuilder("G=\\frac{O-M}{2}="), results);
            radius = FormulaUtils.sqrtOfQuotient(baseArea, 3.1416);
            FormulaUtils.appendResult(formatter, radius, FormulaUtils.newBuilder("r=\\sqrt{\\frac{G}{\\pi}}="), results);
            height = FormulaUtils.divideByProduct(radius,6.2832,lateralArea);
            FormulaUtils.appendResult(formatter, height, FormulaUtils.newBuilder("h=\\frac{M}{2\\pi r}="), results);
            volume = FormulaUtils.multiply(height,FormulaUtils.scaledPowerValue(radius,2.0,3.1416));
            FormulaUtils.appendResult(formatter, volume, FormulaUtils.newBuilder("V=\\pi\\cdot r^2\\cdot h="), results);
        } else if (lateralArea != null && baseArea != null && !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(5)})) {
            // Lateral and base area: O needs only the two givens, so it is emitted before the
            // r-based h and V.
            radius = FormulaUtils.sqrtOfQuotient(baseArea, 3.1416);
            FormulaUtils.appendResult(formatter, radius, FormulaUtils.newBuilder("r=\\sqrt{\\frac{G}{\\pi}}="), results);
            surfaceArea = FormulaUtils.add(lateralArea, baseArea*2.0);
            FormulaUtils.appendResult(formatter, surfaceArea, FormulaUtils.newBuilder("O=2G+M="), results);
            height = FormulaUtils.divideByProduct(radius,6.2832,lateralArea);
            FormulaUtils.appendResult(formatter, height, FormulaUtils.newBuilder("h=\\frac{M}{2\\pi r}="), results);
            volume = FormulaUtils.multiply(height,FormulaUtils.scaledPowerValue(radius,2.0,3.1416));
            FormulaUtils.appendResult(formatter, volume, FormulaUtils.newBuilder("V=\\pi r^2 h="), results);
        } else if (surfaceArea != null && baseArea != null && !hasOtherInput(new EditText[]{inputs.get(4), inputs.get(5)})) {
            // Surface and base area: M comes first as O−2G, since the height step below needs it.
            lateralArea = surfaceArea - (baseArea*2.0);
            FormulaUtils.appendResult(formatter, lateralArea, FormulaUtils.newBuilder("M=O-2G="), results);
            radius = FormulaUtils.sqrtOfQuotient(baseArea, 3.1416);
            FormulaUtils.appendResult(formatter, radius, FormulaUtils.newBuilder("r=\\sqrt{\\frac{G}{\\pi}}="), results);
            height = FormulaUtils.divideByProduct(radius,6.2832,lateralArea);
            FormulaUtils.appendResult(formatter, height, FormulaUtils.newBuilder("h=\\frac{M}{2\\pi r}="), results);
            volume = FormulaUtils.multiply(height,FormulaUtils.scaledPowerValue(radius,2.0,3.1416));
            FormulaUtils.appendResult(formatter, volume, FormulaUtils.newBuilder("V=\\pi r^2 h="), results);
        } else if (baseArea != null && !hasOtherInput(new EditText[]{inputs.get(5)})) {
            // Base area alone yields only the radius; this case is last, so any pair that includes
            // G is tried before it.
            radius = FormulaUtils.sqrtOfQuotient(baseArea, 3.1416);
            FormulaUtils.appendResult(formatter, radius, FormulaUtils.newBuilder("r=\\sqrt{\\frac{G}{\\pi}}="), results);
        }

        // All six values are handed to showResult whichever case ran, so derived values and
        // untouched inputs go out in the same index order used for reading.
        showResult(0, radius);
        showResult(1, height);
        showResult(2, volume);
        showResult(3, lateralArea);
        showResult(4, surfaceArea);
        showResult(5, baseArea);
    }
}
