/*
 * Solves a circle from any one known quantity. calculate parses radius, diameter, area and
 * circumference from four input fields and runs the first branch whose quantity is present, as
 * long as hasOtherInput reports false for that field. The branch derives the other three values
 * with π taken as 3.1416 and appends each step as a LaTeX label plus value to results. It then
 * writes all four values back into the fields. The constructor sets fieldCount and the four hints
 * before calling createInputFields, then registers reference formulas.
 */
package app.geometry.parallelogram;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.geometry.ShapeCalculator;
import app.support.util.math.FormulaUtils;

public class Circle extends ShapeCalculator {

    /**
     * Results of the last calculate call. A value is null when its field yielded nothing and no
     * branch derived it.
     */
    public Double radius;
    public Double diameter;
    public Double area;
    public Double circumference;

    @Override
    public void calculate() {

        // Indices must follow the hint order set in the constructor: 0 r, 1 d, 2 A, 3 U.
        radius = parseValue(inputs.get(0));
        diameter = parseValue(inputs.get(1));
        area = parseValue(inputs.get(2));
        circumference = parseValue(inputs.get(3));

        // calc by radius
        if (radius != null && !hasOtherInput(new EditText[]{inputs.get(0)})) {
            area = FormulaUtils.powerTimesConstant(radius, 2.0, 3.1416);
            circumference = FormulaUtils.multiply(radius, 6.2832);
            diameter = FormulaUtils.multiply(radius, 2.0);
            FormulaUtils.appendFormatted(formatter, area, FormulaUtils.newBuilder("A=\\pi\\cdot r^2="), results);
            FormulaUtils.appendFormatted(formatter, circumference, FormulaUtils.newBuilder("U=2\\cdot\\pi\\cdot r="), results);
            FormulaUtils.appendFormatted(formatter, diameter, FormulaUtils.newBuilder("d=2\\cdot r="), results);
        }
        // calc by diameter
        else if (diameter != null && !hasOtherInput(new EditText[]{inputs.get(1)})) {
            // Divides inline, which is safe only because the check above guarantees a non-null
            // diameter. For example, d = 10 gives r = 5.
            radius = (diameter / 2);
            area = FormulaUtils.powerTimesConstant(radius, 2.0, 3.1416);
            circumference = FormulaUtils.multiply(radius, 6.2832);
            FormulaUtils.appendFormatted(formatter, radius, FormulaUtils.newBuilder("r=\\frac{d}{2}="), results);
            FormulaUtils.appendFormatted(formatter, area, FormulaUtils.newBuilder("A=\\pi\\cdot r^2="), results);
            FormulaUtils.appendFormatted(formatter, circumference, FormulaUtils.newBuilder("U=2\\pi="), results);
        }
        // calc by area
        else if (area != null && !hasOtherInput(new EditText[]{inputs.get(2)})) {
            // Inverts A = π·r² with the same 3.1416, so a radius-derived area maps back to that
            // radius.
            radius = FormulaUtils.sqrtOfQuotient(area, 3.1416);
            circumference = FormulaUtils.multiply(radius, 6.2832);
            diameter = FormulaUtils.multiply(radius, 2.0);
            FormulaUtils.appendFormatted(formatter, radius, FormulaUtils.newBuilder("r=\\sqrt{\\frac{A}{\\pi}}="), results);
            FormulaUtils.appendFormatted(formatter, circumference, FormulaUtils.newBuilder("U=2\\cdot\\pi\\cdot r="), results);
            FormulaUtils.appendFormatted(formatter, diameter, FormulaUtils.newBuilder("d=2\\cdot r="), results);
        }
        // calc by circumference
        else if (circumference != null && !hasOtherInput(new EditText[]{inputs.get(3)})) {
            // 6.2832 is 2·3.1416, matching the area constant. For example, U = 31.416 gives r = 5.
            radius = circumference / 6.2832;
            area = FormulaUtils.powerTimesConstant(radius, 2.0, 3.1416);
            diameter = FormulaUtils.multiply(radius, 2.0);
            FormulaUtils.appendFormatted(formatter, radius, FormulaUtils.newBuilder("r=\\frac{U}{2\\pi}="), results);
            FormulaUtils.appendFormatted(formatter, area, FormulaUtils.newBuilder("A=\\pi\\cdot r^2="), results);
            FormulaUtils.appendFormatted(formatter, diameter, FormulaUtils.newBuilder("d=2r="), results);
        }

        // Runs after whichever branch ran, or none, and fills every field with the current value.
        showResult(0, radius);
        showResult(1, diameter);
        showResult(2, area);
        showResult(3, circumference);
    }

    /**
     * Sets up the four-field circle form. Hints are added in the same index order that calculate
     * reads and shows.
     */
    public Circle(Context c) {
        super(c);
        fieldCount = 4;
        label = "Kreis";
        imageResource = R.drawable.ic_kreis;

        hints.add("r");
        hints.add("d");
        hints.add("A");
        hints.add("U");

        createInputFields();

        // Static reference formulas with German titles. calculate does not read pairs.
        FormulaUtils.addPair("Flächeninhalt", "$$A=\\pi\\cdot r^2$$", pairs);
        FormulaUtils.addPair("Umfang", "$$U=2\\cdot\\pi\\cdot r$$", pairs);
        FormulaUtils.addPair("Druchmesser", "$$d=2\\cdot r$$", pairs);
    }
}
