/*
 * Models a sphere: the constructor registers five input hints, an image and display formulas, and
 * calculate reads the five fields, picks one given quantity, derives the radius from it and then
 * the other quantities, appending each step's formula and value to results before writing all five
 * values back to the fields. The field indices 0 to 4 used in calculate follow the order in which
 * the hints are added: r, d, U, V, O.
 */
package app.calc.pyramid;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import java.util.ArrayList;

import app.formula.FormulaUtils;
import app.geometry.ShapeCalculator;
import app.geometry.StringPair;

public class SphereCalculator extends ShapeCalculator {

    /**
     * Each field starts from parseValue of its matching input and is overwritten by whichever
     * branch of calculate runs.
     */
    public Double radius;
    public Double diameter;
    public Double circumference;
    public Double surfaceArea;
    public Double volume;

    public SphereCalculator(Context context) {
        super(context);
        fieldCount = 5;
        label = "Kugel";
        imageResource = R.drawable.ic_kugel;
        // Hint order fixes the field positions, so volume is index 3 and surface area is index 4,
        // unlike the order of the fields declared above.
        hints.add("r");
        hints.add("d");
        hints.add("U");
        hints.add("V");
        hints.add("O");
        FormulaUtils.addEntry("Volumen", "$$V=\\frac{4}{3}\\cdot\\pi\\cdot r^3$$", pairs);
        FormulaUtils.addEntry("Oberfläche", "$$O=4\\pi\\cdot r^2$$", pairs);
        FormulaUtils.addEntry("Umfang", "$$U=2\\pi\\cdot r$$", pairs);
        // The diameter formula goes into pairs directly, while the other three entries go through
        // FormulaUtils.addEntry.
        pairs.add(new StringPair("Durchmesser", "$$d=2\\cdot r$$"));
        createInputFields();
    }

    // 4/3*pi, 4*pi and 2*pi are used rounded to four decimal places
    @Override
    public void calculate() {
        radius = parseValue(inputs.get(0));
        diameter = parseValue(inputs.get(1));
        circumference = parseValue(inputs.get(2));
        volume = parseValue(inputs.get(3));
        surfaceArea = parseValue(inputs.get(4));
        // Branches are tried in the order r, d, U, V, O, and only the first match runs. Each one
        // needs its own field to have parsed and hasOtherInput to return false when given that
        // field.
        if (radius != null && !hasOtherInput(new EditText[]{inputs.get(0)})) {
            volume = FormulaUtils.scaledPower(radius, 3.0, 4.1888);
            FormulaUtils.appendFormula(formatter, volume, FormulaUtils.newFormula("V=\\frac{4}{3}\\pi r^3="), results);
            surfaceArea = FormulaUtils.scaledPower(radius, 2.0, 12.5664);
            FormulaUtils.appendFormula(formatter, surfaceArea, FormulaUtils.newFormula("O=4\\pi r^2="), results);
            diameter = FormulaUtils.multiply(radius, 2.0);
            FormulaUtils.appendFormula(formatter, diameter, FormulaUtils.newFormula("d=2r="), results);
            circumference = FormulaUtils.multiply(radius, 6.2832);
            FormulaUtils.appendFormula(formatter, circumference, FormulaUtils.newFormula("U=2\\pi r="), results);
        } else if (diameter != null && !hasOtherInput(new EditText[]{inputs.get(1)})) {
            // Worked example: d = 5 gives r = 2.5, which then feeds the same radius formulas as
            // the first branch.
            radius = diameter / 2.0;
            FormulaUtils.appendFormula(formatter, radius, FormulaUtils.newFormula("r=\\frac{d}{2}="), results);
            volume = FormulaUtils.scaledPower(radius, 3.0, 4.1888);
            FormulaUtils.appendFormula(formatter, volume, FormulaUtils.newFormula("V=\\frac{4}{3}\\pi r^3="), results);
            surfaceArea = FormulaUtils.scaledPower(radius, 2.0, 12.5664);
            FormulaUtils.appendFormula(formatter, surfaceArea, FormulaUtils.newFormula("O=4\\pi r^2="), results);
            circumference = FormulaUtils.multiply(radius, 6.2832);
            FormulaUtils.appendFormula(formatter, circumference, FormulaUtils.newFormula("U=2\\pi r="), results);
        } else if (circumference != null && !hasOtherInput(new EditText[]{inputs.get(2)})) {
            // Dividing by the rounded 2π undoes U = 2πr, so U = 6.2832 gives r = 1.
            radius = circumference / 6.2832;
            FormulaUtils.appendFormula(formatter, radius, FormulaUtils.newFormula("r=\\frac{U}{2\\pi}="), results);
            diameter = FormulaUtils.multiply(radius, 2.0);
            FormulaUtils.appendFormula(formatter, diameter, FormulaUtils.newFormula("d=2r="), results);
            surfaceArea = FormulaUtils.scaledPower(radius, 2.0, 12.5664);
            FormulaUtils.appendFormula(formatter, surfaceArea, FormulaUtils.newFormula("O=4\\pi r^2="), results);
            volume = FormulaUtils.scaledPower(radius, 3.0, 4.1888);
            FormulaUtils.appendFormula(formatter, volume, FormulaUtils.newFormula("V=\\frac{4}{3}\\pi r^3="), results);
        } else if (volume != null && !hasOtherInput(new EditText[]{inputs.get(3)})) {
            // Takes the cube root of 3V over the rounded 4π. For V = 4.1888, 3V = 12.5664, the
            // quotient is 1 and the radius is 1.
            radius = Math.pow((volume * 3.0) / 12.5664, 1.0 / 3.0);
            FormulaUtils.appendFormula(formatter, radius, FormulaUtils.newFormula("r=\\sqrt[3]{\\frac{3V}{4\\pi}}="), results);
            diameter = FormulaUtils.multiply(radius, 2.0);
            FormulaUtils.appendFormula(formatter, diameter, FormulaUtils.newFormula("d=2r="), results);
            surfaceArea = FormulaUtils.scaledPower(radius, 2.0, 12.5664);
            FormulaUtils.appendFormula(formatter, surfaceArea, FormulaUtils.newFormula("O=4\\pi r^2="), results);
            circumference = FormulaUtils.multiply(radius, 6.2832);
            FormulaUtils.appendFormula(formatter, circumference, FormulaUtils.newFormula("U=2\\pi r="), results);
        } else if (surfaceArea != null && !hasOtherInput(new EditText[]{inputs.get(4)})) {
            // The radius comes from the surface area divided by the rounded 4π under a square
            // root, as the displayed formula shows.
            radius = FormulaUtils.sqrtOfQuotient(surfaceArea, 12.5664);
            FormulaUtils.appendFormula(formatter, radius, FormulaUtils.newFormula("r=\\sqrt{\\frac{O}{4\\pi}}="), results);
            diameter = FormulaUtils.multiply(radius, 2.0);
            FormulaUtils.appendFormula(formatter, diameter, FormulaUtils.newFormula("d=2r="), results);
            // The typed surface area is replaced by the value recomputed from the derived radius,
            // so field 4 shows that recomputed value.
            surfaceArea = FormulaUtils.scaledPower(radius, 2.0, 12.5664);
            FormulaUtils.appendFormula(formatter, surfaceArea, FormulaUtils.newFormula("O=4\\pi r^2="), results);
            circumference = FormulaUtils.multiply(radius, 6.2832);
            FormulaUtils.appendFormula(formatter, circumference, FormulaUtils.newFormula("U=2\\pi r="), results);
            volume = FormulaUtils.scaledPower(radius, 3.0, 4.1888);
            FormulaUtils.appendFormula(formatter, volume, FormulaUtils.newFormula("V=\\frac{4}{3}\\pi r^3="), results);
        }
        // These calls run whether or not a branch matched. With no match, the parsed field values
        // are passed back as they were read.
        showResult(0, radius);
        showResult(1, diameter);
        showResult(2, circumference);
        showResult(3, volume);
        showResult(4, surfaceArea);
    }
}
