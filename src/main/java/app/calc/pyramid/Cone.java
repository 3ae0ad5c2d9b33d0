/*
 * Cone solver for a geometry calculator: it reads seven numeric inputs (radius, height, slant
 * height, volume, lateral area, surface area, base area), picks the first input combination it
 * recognises, and derives the rest. Each branch follows a chain, usually reaching the missing
 * length first and then feeding it into the area and volume steps. Every step is appended to
 * results as a LaTeX string through FormulaUtils. The seven Double fields are the shared state:
 * calculate fills them by parsing, the branches and the two solve helpers overwrite them, and
 * calculate finally hands all seven to showResult. π is approximated as 3.1416 throughout.
 */
package app.calc.pyramid;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.geometry.ShapeCalculator;
import app.util.math.formula.FormulaUtils;

/**
 * Inherits inputs, results, formatter, hints, pairs, parseValue, hasOtherInput, showResult and
 * createInputFields, which are all used here but not declared in this class.
 */
public class Cone extends ShapeCalculator {

    /**
     * fieldCount matches the seven hints. The hint order r, h, s, V, M, O, G is the same order
     * calculate uses for input indices 0 to 6, so reordering the hints without changing those
     * indices would pair labels with the wrong quantities.
     */
    public Cone(Context context) {
        super(context);
        this.fieldCount = 7;
        this.label = "Kegel";
        this.imageResource = R.drawable.ic_kegel;
        this.hints.add("r");     // Radius
        this.hints.add("h");     // Höhe
        this.hints.add("s");     // Seitenkante
        this.hints.add("V");  // Volumen
        this.hints.add("M");     // Mantelfläche
        this.hints.add("O");     // Oberfläche
        this.hints.add("G");     // Grundfläche
        this.createInputFields();
        // Each call registers a titled reference formula, as a $$-delimited LaTeX string, into
        // pairs; these are separate from the step lines calculate writes into results.
        FormulaUtils.addHint("Seitenkante", "$$s=\\sqrt{r^2+h^2}$$", this.pairs);
        FormulaUtils.addHint("Volumen", "$$V=\\frac{1}{3}\\cdot\\pi\\cdot r^2 h$$", this.pairs);
        FormulaUtils.addHint("Oberfläche", "$$O=\\pi r^2+\\pi\\cdot r\\cdot s$$", this.pairs);
        FormulaUtils.addHint("Mantelfläche", "$$M=\\pi\\cdot r\\cdot s$$", this.pairs);
        FormulaUtils.addHint("Grundfläche", "$$G=\\pi\\cdot r^2$$", this.pairs);
    }

    /**
     * The null checks in calculate treat a null field as not given. After a branch runs, the
     * fields it derived hold computed values and the rest keep their parsed value or null.
     */
    public Double radius, height, slantHeight, volume, lateralArea, surfaceArea, baseArea;

    /**
     * Branches are tested top to bottom and only the first match runs. Each condition requires its
     * inputs to be non-null and calls hasOtherInput with exactly the fields that branch reads. If
     * no branch matches, no steps are added and the parsed values are shown unchanged.
     */
    @Override
    public void calculate() {

        // Parse all inputs
        radius       = parseValue(this.inputs.get(0));
        height       = parseValue(this.inputs.get(1));
        slantHeight  = parseValue(this.inputs.get(2));
        volume       = parseValue(this.inputs.get(3));
        lateralArea  = parseValue(this.inputs.get(4));
        surfaceArea  = parseValue(this.inputs.get(5));
        baseArea     = parseValue(this.inputs.get(6));

        // Radius alone only determines the base area; height, slant height, volume and the other
        // areas stay as parsed.
        if (radius != null && !hasOtherInput(new EditText[]{this.inputs.get(0)})) {
            baseArea = FormulaUtils.scaledPower(radius, 2.0, 3.1416);
            FormulaUtils.addFormatted(formatter, baseArea, FormulaUtils.startFormula("G=\\pi\\cdot r^2="), results);

        } else if (radius != null && height != null && !hasOtherInput(new EditText[]{this.inputs.get(0), this.inputs.get(1)})) {
            // Slant height is computed first because the lateral and surface area steps below both
            // reuse it; with r = 3 and h = 4 the label gives s = 5.
            slantHeight = FormulaUtils.sqrtOfSum(height, 2.0, Math.pow(radius, 2.0));
            FormulaUtils.addFormatted(formatter, slantHeight, FormulaUtils.startFormula("s=\\sqrt{r^2+h^2}="), results);
            // 1.0472 ≈ π/3
            volume = FormulaUtils.multiply(height, FormulaUtils.scaledPowerPi(radius, 2.0, 1.0472));
            FormulaUtils.addFormatted(formatter, volume, FormulaUtils.startFormula("V=\\frac{1}{3}\\pi r^2 h="), results);
            // π r is computed inline as radius * 3.1416 and multiplied by s; with r = 3 and s = 5
            // this gives 9.4248 · 5 = 47.124.
            lateralArea = FormulaUtils.multiply(slantHeight, radius * 3.1416);
            FormulaUtils.addFormatted(formatter, lateralArea, FormulaUtils.startFormula("M=\\pi\\cdot r\\cdot s="), results);
            // Surface area receives π r and π r² as separate arguments, matching O = π r² + π r s;
            // with r = 3 and s = 5 that is 28.2744 + 47.124 = 75.3984.
            surfaceArea = FormulaUtils.multiplyAdd(slantHeight, radius * 3.1416, FormulaUtils.scaledPowerPi(radius, 2.0, 3.1416));
            FormulaUtils.addFormatted(formatter, surfaceArea, FormulaUtils.startFormula("O=\\pi\\cdot r^2+\\pi\\cdot r\\cdot s="), results);
            baseArea = FormulaUtils.scaledPower(radius, 2.0, 3.1416);
            FormulaUtils.addFormatted(formatter, baseArea, FormulaUtils.startFormula("G=\\pi\\cdot r^2="), results);

        } else if (radius != null && slantHeight != null && !hasOtherInput(new EditText[]{this.inputs.get(0), this.inputs.get(2)})) {
            // sqrtOfDifference receives r with exponent 2 and s² already squared, and the label
            // gives h = √(s² − r²); with r = 3 and s = 5 this is 4.
            height = FormulaUtils.sqrtOfDifference(radius, 2.0, Math.pow(slantHeight, 2.0));
            FormulaUtils.addFormatted(formatter, height, FormulaUtils.startFormula("h=\\sqrt{s^2-r^2}="), results);
            volume = FormulaUtils.multiply(height, FormulaUtils.scaledPowerPi(radius, 2.0, 1.0472));
            FormulaUtils.addFormatted(formatter, volume, FormulaUtils.startFormula("V=\\frac{1}{3}\\pi r^2 h="), results);
            lateralArea = FormulaUtils.multiply(slantHeight, radius * 3.1416);
            FormulaUtils.addFormatted(formatter, lateralArea, FormulaUtils.startFormula("M=\\pi\\cdot r\\cdot s="), results);
            surfaceArea = FormulaUtils.multiplyAdd(slantHeight, radius * 3.1416, FormulaUtils.scaledPowerPi(radius, 2.0, 3.1416));
            FormulaUtils.addFormatted(formatter, surfaceArea, FormulaUtils.startFormula("O=\\pi\\cdot r^2+\\pi\\cdot r\\cdot s="), results);
            baseArea = FormulaUtils.scaledPower(radius, 2.0, 3.1416);
            FormulaUtils.addFormatted(formatter, baseArea, FormulaUtils.startFormula("G=\\pi\\cdot r^2="), results);

        } else if (radius != null && volume != null && !hasOtherInput(new EditText[]{this.inputs.get(0), this.inputs.get(3)})) {
            // h = 3V / (π r²)
            height = volume * 3.0 / (Math.pow(radius, 2.0) * 3.1416);
            FormulaUtils.addFormatted(formatter, height, FormulaUtils.startFormula("h=\\frac{3V}{\\pi\\cdot r^2}="), results);
            slantHeight = FormulaUtils.sqrtOfSum(height, 2.0, Math.pow(radius, 2.0));
            FormulaUtils.addFormatted(formatter, slantHeight, FormulaUtils.startFormula("s=\\sqrt{r^2+h^2}="), results);
            lateralArea = FormulaUtils.multiply(slantHeight, radius * 3.1416);
            FormulaUtils.addFormatted(formatter, lateralArea, FormulaUtils.startFormula("M=\\pi\\cdot r\\cdot s="), results);
            surfaceArea = FormulaUtils.multiplyAdd(slantHeight, radius * 3.1416, FormulaUtils.scaledPowerPi(radius, 2.0, 3.1416));
            FormulaUtils.addFormatted(formatter, surfaceArea, FormulaUtils.startFormula("O=\\pi\\cdot r^2+\\pi\\cdot r\\cdot s="), results);
            baseArea = FormulaUtils.scaledPower(radius, 2.0, 3.1416);
            FormulaUtils.addFormatted(formatter, baseArea, FormulaUtils.startFormula("G=\\pi\\cdot r^2="), results);

        } else if (radius != null && lateralArea != null && !hasOtherInput(new EditText[]{this.inputs.get(0), this.inputs.get(4)})) {
            // quotientOverPi receives r and π in its first two slots and M last, and the label
            // reads s = M/(π r); with M = 47.124 and r = 3 this is 5.
            slantHeight = FormulaUtils.quotientOverPi(radius, 3.1416, lateralArea);
            FormulaUtils.addFormatted(formatter, slantHeight, FormulaUtils.startFormula("s=\\frac{M}{\\pi\\cdot r}="), results);
            height = FormulaUtils.sqrtOfDifference(radius, 2.0, Math.pow(slantHeight, 2.0));
            FormulaUtils.addFormatted(formatter, height, FormulaUtils.startFormula("h=\\sqrt{s^2-r^2}="), results);
            volume = FormulaUtils.multiply(height, FormulaUtils.scaledPowerPi(radius, 2.0, 1.0472));
            FormulaUtils.addFormatted(formatter, volume, FormulaUtils.startFormula("V=\\frac{1}{3}\\pi r^2 h="), results);
            surfaceArea = FormulaUtils.multiplyAdd(slantHeight, radius * 3.1416, FormulaUtils.scaledPowerPi(radius, 2.0, 3.1416));
            FormulaUtils.addFormatted(formatter, surfaceArea, FormulaUtils.startFormula("O=\\pi\\cdot r^2+\\pi\\cdot r\\cdot s="), results);
            baseArea = FormulaUtils.scaledPower(radius, 2.0, 3.1416);
            FormulaUtils.addFormatted(formatter, baseArea, FormulaUtils.startFormula("G=\\pi\\cdot r^2="), results);

        } else if (radius != null && surfaceArea != null && !hasOtherInput(new EditText[]{this.inputs.get(0), this.inputs.get(5)})) {
            // s = (O - π r²) / (π r)
            slantHeight = FormulaUtils.quotientOverPi(radius, 3.1416, surfaceArea - Math.pow(radius, 2.0) * 3.1416);
            FormulaUtils.addFormatted(formatter, slantHeight, FormulaUtils.startFormula("s=\\frac{O-\\pi\\cdot r^2}{\\pi\\cdot r}="), results);
            height = FormulaUtils.sqrtOfDifference(radius, 2.0, Math.pow(slantHeight, 2.0));
            FormulaUtils.addFormatted(formatter, height, FormulaUtils.startFormula("h=\\sqrt{s^2-r^2}="), results);
            volume = FormulaUtils.multiply(height, FormulaUtils.scaledPowerPi(radius, 2.0, 1.0472));
            FormulaUtils.addFormatted(formatter, volume, FormulaUtils.startFormula("V=\\frac{1}{3}\\pi r^2 h="), results);
            lateralArea = FormulaUtils.multiply(slantHeight, radius * 3.1416);
            FormulaUtils.addFormatted(formatter, lateralArea, FormulaUtils.startFormula("M=\\pi\\cdot r\\cdot s="), results);
            baseArea = FormulaUtils.scaledPower(radius, 2.0, 3.1416);
            FormulaUtils.addFormatted(formatter, baseArea, FormulaUtils.startFormula("G=\\pi\\cdot r^2="), results);

        } else if (height != null && slantHeight != null && !hasOtherInput(new EditText[]{this.inputs.get(1), this.inputs.get(2)})) {
            // The chain is the same as in the radius-given branches, but h and s are passed to
            // sqrtOfDifference so that the label reads r = √(s² − h²).
            radius = FormulaUtils.sqrtOfDifference(height, 2.0, Math.pow(slantHeight, 2.0));
            FormulaUtils.addFormatted(formatter, radius, FormulaUtils.startFormula("r=\\sqrt{s^2-h^2}="), results);
            volume = FormulaUtils.multiply(height, FormulaUtils.scaledPowerPi(radius, 2.0, 1.0472));
            FormulaUtils.addFormatted(formatter, volume, FormulaUtils.startFormula("V=\\frac{1}{3}\\pi r^2 h="), results);
            lateralArea = FormulaUtils.multiply(slantHeight, radius * 3.1416);
            FormulaUtils.addFormatted(formatter, lateralArea, FormulaUtils.startFormula("M=\\pi\\cdot r\\cdot s="), results);
            surfaceArea = FormulaUtils.multiplyAdd(slantHeight, radius * 3.1416, FormulaUtils.scaledPowerPi(radius, 2.0, 3.1416));
            FormulaUtils.addFormatted(formatter, surfaceArea, FormulaUtils.startFormula("O=\\pi\\cdot r^2+\\pi\\cdot r\\cdot s="), results);
            baseArea = FormulaUtils.scaledPower(radius, 2.0, 3.1416);
            FormulaUtils.addFormatted(formatter, baseArea, FormulaUtils.startFormula("G=\\pi\\cdot r^2="), results);

        } else if (height != null && volume != null && !hasOtherInput(new EditText[]{this.inputs.get(1), this.inputs.get(3)})) {
            // r = √(3V / (π h))
            radius = Math.sqrt(volume * 3.0 / (height * 3.1416));
            FormulaUtils.addFormatted(formatter, radius, FormulaUtils.startFormula("r=\\sqrt{\\frac{3V}{\\pi\\cdot h}}="), results);
            slantHeight = FormulaUtils.sqrtOfSum(height, 2.0, Math.pow(radius, 2.0));
            FormulaUtils.addFormatted(formatter, slantHeight, FormulaUtils.startFormula("s=\\sqrt{r^2+h^2}="), results);
            lateralArea = FormulaUtils.multiply(slantHeight, radius * 3.1416);
            FormulaUtils.addFormatted(formatter, lateralArea, FormulaUtils.startFormula("M=\\pi\\cdot r\\cdot s="), results);
            surfaceArea = FormulaUtils.multiplyAdd(slantHeight, radius * 3.1416, FormulaUtils.scaledPowerPi(radius, 2.0, 3.1416));
            FormulaUtils.addFormatted(formatter, surfaceArea, FormulaUtils.startFormula("O=\\pi\\cdot r^2+\\pi\\cdot r\\cdot s="), results);
            baseArea = FormulaUtils.scaledPower(radius, 2.0, 3.1416);
            FormulaUtils.addFormatted(formatter, baseArea, FormulaUtils.startFormula("G=\\pi\\cdot r^2="), results);

        } else if (lateralArea != null && surfaceArea != null && !hasOtherInput(new EditText[]{this.inputs.get(4), this.inputs.get(5)})) {
            // G = O - M, then r = √(G/π)
            baseArea = FormulaUtils.difference(lateralArea, surfaceArea);
            // Unlike the other steps, baseArea is appended directly and is not passed through
            // formatter.
            results.add(FormulaUtils.startFormula("G=O-M=").append(baseArea).toString());
            // Once r is known from G, s comes from M, and the remaining steps follow the same
            // chain as the radius-and-lateral-area branch.
            radius = FormulaUtils.sqrtOfQuotient(baseArea, 3.1416);
            FormulaUtils.addFormatted(formatter, radius, FormulaUtils.startFormula("r=\\sqrt{\\frac{G}{\\pi}}="), results);
            slantHeight = FormulaUtils.quotientOverPi(radius, 3.1416, lateralArea);
            FormulaUtils.addFormatted(formatter, slantHeight, FormulaUtils.startFormula("s=\\frac{M}{\\pi\\cdot r}="), results);
            height = FormulaUtils.sqrtOfDifference(radius, 2.0, Math.pow(slantHeight, 2.0));
            FormulaUtils.addFormatted(formatter, height, FormulaUtils.startFormula("h=\\sqrt{s^2-r^2}="), results);
            volume = FormulaUtils.multiply(height, FormulaUtils.scaledPowerPi(radius, 2.0, 1.0472));
            FormulaUtils.addFormatted(formatter, volume, FormulaUtils.startFormula("V=\\frac{1}{3}\\pi r^2 h="), results);

        } else if (lateralArea != null && baseArea != null && !hasOtherInput(new EditText[]{this.inputs.get(4), this.inputs.get(6)})) {
            // r = √(G/π)
            radius = FormulaUtils.sqrtOfQuotient(baseArea, 3.1416);
            FormulaUtils.addFormatted(formatter, radius, FormulaUtils.startFormula("r=\\sqrt{\\frac{G}{\\pi}}="), results);
            slantHeight = FormulaUtils.quotientOverPi(radius, 3.1416, lateralArea);
            FormulaUtils.addFormatted(formatter, slantHeight, FormulaUtils.startFormula("s=\\frac{M}{\\pi\\cdot r}="), results);
            height = FormulaUtils.sqrtOfDifference(radius, 2.0, Math.pow(slantHeight, 2.0));
            FormulaUtils.addFormatted(formatter, height, FormulaUtils.startFormula("h=\\sqrt{s^2-r^2}="), results);
            volume = FormulaUtils.multiply(height, FormulaUtils.scaledPowerPi(radius, 2.0, 1.0472));
            FormulaUtils.addFormatted(formatter, volume, FormulaUtils.startFormula("V=\\frac{1}{3}\\pi r^2 h="), results);
            surfaceArea = FormulaUtils.multiplyAdd(slantHeight, radius * 3.1416, FormulaUtils.scaledPowerPi(radius, 2.0, 3.1416));
            FormulaUtils.addFormatted(formatter, surfaceArea, FormulaUtils.startFormula("O=\\pi\\cdot r^2+\\pi\\cdot r\\cdot s="), results);

        } else if (surfaceArea != null && baseArea != null && !hasOtherInput(new EditText[]{this.inputs.get(5), this.inputs.get(6)})) {
            // This helper reads the baseArea and surfaceArea fields parsed above, so it relies on
            // calculate having filled them first.
            this.solveFromBaseAndSurface();

        } else if (slantHeight != null && lateralArea != null && !hasOtherInput(new EditText[]{this.inputs.get(2), this.inputs.get(4)})) {
            // This helper reads the slantHeight and lateralArea fields parsed above.
            this.solveFromSlantAndLateral();

        } else if (baseArea != null && !hasOtherInput(new EditText[]{this.inputs.get(6)})) {
            // Base area alone only yields the radius; all other quantities stay as parsed.
            radius = FormulaUtils.sqrtOfQuotient(baseArea, 3.1416);
            FormulaUtils.addFormatted(formatter, radius, FormulaUtils.startFormula("r=\\sqrt{\\frac{G}{\\pi}}="), results);
        }

        // Show all results regardless of which inputs were filled
        showResult(0, radius);
        showResult(1, height);
        showResult(2, slantHeight);
        showResult(3, volume);
        showResult(4, lateralArea);
        showResult(5, surfaceArea);
        showResult(6, baseArea);
    }

    /**
     * Expects baseArea and surfaceArea to be set already; calculate calls this only after both
     * pass the null check. It derives r from G, then M = O − G, then s, h and V, and leaves O and
     * G as given. Example: G = 28.2744 and O = 75.3984 give M = 47.124 and s = 47.124 / 9.4248 =
     * 5.
     */
    public void solveFromBaseAndSurface() {
        radius = FormulaUtils.sqrtOfQuotient(baseArea, 3.1416);
        FormulaUtils.addFormatted(formatter, radius, FormulaUtils.startFormula("r=\\sqrt{\\frac{G}{\\pi}}="), results);
        // G is passed before O, the same order as the difference call above whose label reads O −
        // M, and here the label reads O − G.
        lateralArea = FormulaUtils.difference(baseArea, surfaceArea);
        FormulaUtils.addFormatted(formatter, lateralArea, FormulaUtils.startFormula("M=O-G="), results);
        slantHeight = FormulaUtils.quotientOverPi(radius, 3.1416, lateralArea);
        FormulaUtils.addFormatted(formatter, slantHeight, FormulaUtils.startFormula("s=\\frac{M}{\\pi\\cdot r}="), results);
        height = FormulaUtils.sqrtOfDifference(radius, 2.0, Math.pow(slantHeight, 2.0));
        FormulaUtils.addFormatted(formatter, height, FormulaUtils.startFormula("h=\\sqrt{s^2-r^2}="), results);
        volume = FormulaUtils.multiply(height, FormulaUtils.scaledPowerPi(radius, 2.0, 1.0472));
        FormulaUtils.addFormatted(formatter, volume, FormulaUtils.startFormula("V=\\frac{1}{3}\\pi r^2 h="), results);
    }

    /**
     * Expects slantHeight and lateralArea to be set already. Example: s = 5 and M = 47.124 give r
     * = 47.124 / 15.708 = 3, then G = 28.2744, O = 75.3984 and h = 4.
     */
    public void solveFromSlantAndLateral() {
        // slantHeight occupies the slot that the other quotientOverPi calls use for r, so the
        // label here reads r = M/(π s).
        radius = FormulaUtils.quotientOverPi(slantHeight, 3.1416, lateralArea);
        FormulaUtils.addFormatted(formatter, radius, FormulaUtils.startFormula("r=\\frac{M}{\\pi\\cdot s}="), results);
        baseArea = FormulaUtils.scaledPower(radius, 2.0, 3.1416);
        FormulaUtils.addFormatted(formatter, baseArea, FormulaUtils.startFormula("G=\\pi\\cdot r^2="), results);
        // O is the sum of the given M and the just-computed G, in the order shown by the label O =
        // G + M.
        surfaceArea = FormulaUtils.sum(lateralArea, baseArea);
        FormulaUtils.addFormatted(formatter, surfaceArea, FormulaUtils.startFormula("O=G+M="), results);
        height = FormulaUtils.sqrtOfDifference(radius, 2.0, Math.pow(slantHeight, 2.0));
        FormulaUtils.addFormatted(formatter, height, FormulaUtils.startFormula("h=\\sqrt{s^2-r^2}="), results);
        volume = FormulaUtils.multiply(height, FormulaUtils.scaledPowerPi(radius, 2.0, 1.0472));
        FormulaUtils.addFormatted(formatter, volume, FormulaUtils.startFormula("V=\\frac{1}{3}\\pi r^2 h="), results);
    }
}
