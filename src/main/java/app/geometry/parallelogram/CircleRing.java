/*
 * Solves a circular ring, an outer circle minus an inner one, from a pair of known quantities.
 * calculate parses eight fields: two radii, three areas and three circumferences, with _K marking
 * the small circle, _G the large one and _R the ring. It then tries seven branches in fixed order:
 * both areas, ring area with either area, circumference pairs, and finally both radii. The first
 * branch whose pair is non-null and passes hasOtherInput derives every other value, appending each
 * step's LaTeX label and value to results. All eight values are written back to the fields at the
 * end.
 */
package app.geometry.parallelogram;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.geometry.ShapeCalculator;
import app.support.util.math.FormulaUtils;

public class CircleRing extends ShapeCalculator {

    /**
     * State of the last calculate call. Each field is null when its input was empty and no branch
     * derived it.
     */
    public Double large_radius;
    public Double small_radius;
    public Double small_area;
    public Double ring_area;
    public Double large_area;
    public Double small_circumference;
    public Double ring_circumference;
    public Double large_circumference;

    @Override
    public void calculate() {

        // Parsing order does not matter, but indices must match the hints: 0 r_K, 1 r_G, 2 A_K, 3
        // A_G, 4 A_R, 5 U_K, 6 U_G, 7 U_R.
        large_radius = parseValue(inputs.get(1));
        small_radius = parseValue(inputs.get(0));
        small_area = parseValue(inputs.get(2));
        large_area = parseValue(inputs.get(3));
        ring_area = parseValue(inputs.get(4));
        small_circumference = parseValue(inputs.get(5));
        large_circumference = parseValue(inputs.get(6));
        ring_circumference = parseValue(inputs.get(7));

        // calc by areas
        if (small_area != null && large_area != null && !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(3)})) {
            ring_area = FormulaUtils.subtract(small_area, large_area);
            FormulaUtils.appendFormatted(formatter, ring_area, FormulaUtils.newBuilder("A_R=A_G-A_K="), results);
            // Steps are chained: radii come from areas, circumferences from radii, and the ring
            // circumference from both circumferences. Each value must therefore be assigned before
            // the next line reads it.
            small_radius = FormulaUtils.sqrtOfQuotient(small_area, 3.1416);
            FormulaUtils.appendFormatted(formatter, small_radius, FormulaUtils.newBuilder("r_K=\\sqrt{\\frac{A_K}{\\pi}}="), results);
            large_radius = FormulaUtils.sqrtOfQuotient(large_area, 3.1416);
            FormulaUtils.appendFormatted(formatter, large_radius, FormulaUtils.newBuilder("r_G=\\sqrt{\\frac{A_G}{\\pi}}="), results);
            small_circumference = FormulaUtils.multiply(small_radius, 6.2832);
            FormulaUtils.appendFormatted(formatter, small_circumference, FormulaUtils.newBuilder("U_K=2\\cdot\\pi\\cdot r_K="), results);
            large_circumference = FormulaUtils.multiply(large_radius, 6.2832);
            FormulaUtils.appendFormatted(formatter, large_circumference, FormulaUtils.newBuilder("U_G=2\\cdot\\pi\\cdot r_G="), results);
            // The ring circumference combines both boundary circles, as its label U_R=U_K+U_G
            // states.
            ring_circumference = FormulaUtils.add(large_circumference, small_circumference);
            FormulaUtils.appendFormatted(formatter, ring_circumference, FormulaUtils.newBuilder("U_R=U_K+U_G="), results);
        }
        // calc by ring area and small area
        else if (ring_area != null && small_area != null && !hasOtherInput(new EditText[]{inputs.get(4), inputs.get(2)})) {
            // The large area is computed first because the large-radius step below needs it.
            large_area = FormulaUtils.add(small_area, ring_area);
            FormulaUtils.appendFormatted(formatter, large_area, FormulaUtils.newBuilder("A_G=A_R+A_K="), results);
            // From here on, this branch repeats the radius, circumference and ring steps of the
            // branch above.
            small_radius = FormulaUtils.sqrtOfQuotient(small_area, 3.1416);
            FormulaUtils.appendFormatted(formatter, small_radius, FormulaUtils.newBuilder("r_K=\\sqrt{\\frac{A_K}{\\pi}}="), results);
            large_radius = FormulaUtils.sqrtOfQuotient(large_area, 3.1416);
            FormulaUtils.appendFormatted(formatter, large_radius, FormulaUtils.newBuilder("r_G=\\sqrt{\\frac{A_G}{\\pi}}="), results);
            small_circumference = FormulaUtils.multiply(small_radius, 6.2832);
            FormulaUtils.appendFormatted(formatter, small_circumference, FormulaUtils.newBuilder("U_K=2\\cdot\\pi\\cdot r_K="), results);
            large_circumference = FormulaUtils.multiply(large_radius, 6.2832);
            FormulaUtils.appendFormatted(formatter, large_circumference, FormulaUtils.newBuilder("U_G=2\\cdot\\pi\\cdot r_G="), results);
            ring_circumference = FormulaUtils.add(large_circumference, small_circumference);
            FormulaUtils.appendFormatted(formatter, ring_circumference, FormulaUtils.newBuilder("U_R=U_K+U_G="), results);
        }
        // calc by ring area and large area
        else if (ring_area != null && large_area != null && !hasOtherInput(new EditText[]{inputs.get(4), inputs.get(3)})) {
            // The small area is derived first so that small_radius can be taken from it on the
            // next step.
            small_area = FormulaUtils.subtract(ring_area, large_area);
            FormulaUtils.appendFormatted(formatter, small_area, FormulaUtils.newBuilder("A_K=A_G-A_R="), results);
            small_radius = FormulaUtils.sqrtOfQuotient(small_area, 3.1416);
            FormulaUtils.appendFormatted(formatter, small_radius, FormulaUtils.newBuilder("r_K=\\sqrt{\\frac{A_K}{\\pi}}="), results);
            large_radius = FormulaUtils.sqrtOfQuotient(large_area, 3.1416);
            FormulaUtils.appendFormatted(formatter, large_radius, FormulaUtils.newBuilder("r_G=\\sqrt{\\frac{A_G}{\\pi}}="), results);
            small_circumference = FormulaUtils.multiply(small_radius, 6.2832);
            FormulaUtils.appendFormatted(formatter, small_circumference, FormulaUtils.newBuilder("U_K=2\\cdot\\pi\\cdot r_K="), results);
            large_circumference = FormulaUtils.multiply(large_radius, 6.2832);
            FormulaUtils.appendFormatted(formatter, large_circumference, FormulaUtils.newBuilder("U_G=2\\cdot\\pi\\cdot r_G="), results);
            ring_circumference = FormulaUtils.add(large_circumference, small_circumference);
            FormulaUtils.appendFormatted(formatter, ring_circumference, FormulaUtils.newBuilder("U_R=U_K+U_G="), results);
        }
        // calc by circumferences: large and small
        else if (large_circumference != null && small_circumference != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(5)})) {
            // The ring circumference comes straight from the two given circumferences, without
            // going through the radii.
            ring_circumference = FormulaUtils.add(small_circumference, large_circumference);
            FormulaUtils.appendFormatted(formatter, ring_circumference, FormulaUtils.newBuilder("U_R=U_K+U_G="), results);
            // Divides inline by 2π, taken as 6.2832, with unboxing that relies on the non-null
            // check above. For example, U_K = 31.416 gives r_K = 5.
            small_radius = small_circumference / 6.2832;
            FormulaUtils.appendFormatted(formatter, small_radius, FormulaUtils.newBuilder("r_K=\\sqrt{\\frac{A_K}{\\pi}}="), results);
            large_radius = large_circumference / 6.2832;
            FormulaUtils.appendFormatted(formatter, large_radius, FormulaUtils.newBuilder("r_G=\\sqrt{\\frac{A_G}{\\pi}}="), results);
            // Areas are computed from the radii just derived, and the ring area from those two
            // areas, so these three steps must stay in this order.
            large_area = FormulaUtils.powerTimesConstant(large_radius, 2.0, 3.1416);
            FormulaUtils.appendFormatted(formatter, large_area, FormulaUtils.newBuilder("A_G=\\pi\\cdot r_G^2="), results);
            small_area = FormulaUtils.powerTimesConstant(small_radius, 2.0, 3.1416);
            FormulaUtils.appendFormatted(formatter, small_area, FormulaUtils.newBuilder("A_K=\\pi\\cdot r_K^2="), results);
            ring_area = FormulaUtils.subtract(small_area, large_area);
            FormulaUtils.appendFormatted(formatter, ring_area, FormulaUtils.newBuilder("A_R=A_G-A_K="), results);
        }
        // calc by large circumference and ring circumference
        else if (large_circumference != null && ring_circumference != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(7)})) {
            // The missing small circumference is derived first because the division on the next
            // line unboxes it.
            small_circumference = FormulaUtils.subtract(large_circumference, ring_circumference);
            FormulaUtils.appendFormatted(formatter, small_circumference, FormulaUtils.newBuilder("U_K=U_R-U_G="), results);
            // Same 6.2832 division as in the previous branch. The rest of this branch mirrors it
            // from here on.
            small_radius = small_circumference / 6.2832;
            FormulaUtils.appendFormatted(formatter, small_radius, FormulaUtils.newBuilder("r_K=\\sqrt{\\frac{A_K}{\\pi}}="), results);
            large_radius = large_circumference / 6.2832;
            FormulaUtils.appendFormatted(formatter, large_radius, FormulaUtils.newBuilder("r_G=\\sqrt{\\frac{A_G}{\\pi}}="), results);
            large_area = FormulaUtils.powerTimesConstant(large_radius, 2.0, 3.1416);
            FormulaUtils.appendFormatted(formatter, large_area, FormulaUtils.newBuilder("A_G=\\pi\\cdot r_G^2="), results);
            small_area = FormulaUtils.powerTimesConstant(small_radius, 2.0, 3.1416);
            FormulaUtils.appendFormatted(formatter, small_area, FormulaUtils.newBuilder("A_K=\\pi\\cdot r_K^2="), results);
            ring_area = FormulaUtils.subtract(small_area, large_area);
            FormulaUtils.appendFormatted(formatter, ring_area, FormulaUtils.newBuilder("A_R=A_G-A_K="), results);
        }
        // calc by small circumference and ring circumference
        else if (small_circumference != null && ring_circumference != null && !hasOtherInput(new EditText[]{inputs.get(5), inputs.get(7)})) {
            // The missing large circumference is derived first because large_radius below is
            // divided from it.
            large_circumference = FormulaUtils.subtract(small_circumference, ring_circumference);
            FormulaUtils.appendFormatted(formatter, large_circumference, FormulaUtils.newBuilder("U_G=U_R-U_K="), results);
            small_radius = small_circumference / 6.2832;
            FormulaUtils.appendFormatted(formatter, small_radius, FormulaUtils.newBuilder("r_K=\\sqrt{\\frac{A_K}{\\pi}}="), results);
            large_radius = large_circumference / 6.2832;
            FormulaUtils.appendFormatted(formatter, large_radius, FormulaUtils.newBuilder("r_G=\\sqrt{\\frac{A_G}{\\pi}}="), results);
            large_area = FormulaUtils.powerTimesConstant(large_radius, 2.0, 3.1416);
            FormulaUtils.appendFormatted(formatter, large_area, FormulaUtils.newBuilder("A_G=\\pi\\cdot r_G^2="), results);
            small_area = FormulaUtils.powerTimesConstant(small_radius, 2.0, 3.1416);
            FormulaUtils.appendFormatted(formatter, small_area, FormulaUtils.newBuilder("A_K=\\pi\\cdot r_K^2="), results);
            ring_area = FormulaUtils.subtract(small_area, large_area);
            FormulaUtils.appendFormatted(formatter, ring_area, FormulaUtils.newBuilder("A_R=A_G-A_K="), results);
        }
        // calc by radii: large and small
        else if (small_radius != null && large_radius != null && !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(0)})) {
            // Both radii are known, so areas and circumferences of each circle follow directly.
            // The ring values come last because they need both circles' results.
            large_area = FormulaUtils.powerTimesConstant(large_radius, 2.0, 3.1416);
            FormulaUtils.appendFormatted(formatter, large_area, FormulaUtils.newBuilder("A_G=\\pi\\cdot r_G^2="), results);
            small_area = FormulaUtils.powerTimesConstant(small_radius, 2.0, 3.1416);
            FormulaUtils.appendFormatted(formatter, small_area, FormulaUtils.newBuilder("A_K=\\pi\\cdot r_K^2="), results);

            large_circumference = FormulaUtils.multiply(large_radius, 6.2832);
            FormulaUtils.appendFormatted(formatter, large_circumference, FormulaUtils.newBuilder("U_G=2\\cdot\\pi\\cdot r_G="), results);
            small_circumference = FormulaUtils.multiply(small_radius, 6.2832);
            FormulaUtils.appendFormatted(formatter, small_circumference, FormulaUtils.newBuilder("U_K=2\\cdot\\pi\\cdot r_K="), results);

            // The ring area and ring circumference use the same FormulaUtils calls as the other
            // branches, keeping results consistent whichever pair was entered.
            ring_area = FormulaUtils.subtract(small_area, large_area);
            FormulaUtils.appendFormatted(formatter, ring_area, FormulaUtils.newBuilder("A_R=A_G-A_K="), results);
            ring_circumference = FormulaUtils.add(large_circumference, small_circumference);
            FormulaUtils.appendFormatted(formatter, ring_circumference, FormulaUtils.newBuilder("U_R=U_K+U_G="), results);
        }

        // Runs after any branch, or none, and fills all eight fields, including ones left null.
        showResult(0, small_radius);
        showResult(1, large_radius);
        showResult(2, small_area);
        showResult(3, large_area);
        showResult(4, ring_area);
        showResult(5, small_circumference);
        showResult(6, large_circumference);
        showResult(7, ring_circumference);
    }

    /**
     * Sets up the eight-field ring form. Hints are added in the index order that calculate parses
     * and shows.
     */
    public CircleRing(Context c) {
        super(c);
        fieldCount = 8;
        label = "Kreisring";
        imageResource = R.drawable.ic_kreisring;

        hints.add("r_K");
        hints.add("r_G");
        hints.add("A_K");
        hints.add("A_G");
        hints.add("A_R");
        hints.add("U_K");
        hints.add("U_G");
        hints.add("U_R");

        createInputFields();

        // Static reference formulas with German titles, listed separately from the step output.
        // calculate does not read pairs.
        FormulaUtils.addPair("Fläche kleiner Kreis", "$$A_K=\\pi\\cdot r_K$$", pairs);
        FormulaUtils.addPair("Fläche großer Kreis", "$$A_G=\\pi\\cdot r_G$$", pairs);
        FormulaUtils.addPair("Fläche Kreisring", "$$A_K=A_G-A_K$$", pairs);
        FormulaUtils.addPair("Umfang kleiner Kreis", "$$U_K=2\\cdot\\pi\\cdot r_K$$", pairs);
        FormulaUtils.addPair("Umfang großer Kreis", "$$U_G=2\\cdot\\pi\\cdot r_G$$", pairs);
        FormulaUtils.addPair("Umfang Kreisring", "$$U_R=U_K+U_G$$", pairs);
    }
}
