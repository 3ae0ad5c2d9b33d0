/*
 * Solves a circle sector from any two of radius, diameter, angle, area and arc length, using
 * 3.1416 for π. The constructor registers five hints and two reference formulas. calculate parses
 * the five inputs and runs the first branch whose two values are present and whose hasOtherInput
 * guard passes. That branch derives the remaining quantities and appends each step with its LaTeX
 * label to results through formatter, and finally all five fields are shown. Radius with diameter,
 * diameter with arc length, and area with arc length have no branch, so those inputs are shown
 * with nothing derived.
 */
package app.geometry.parallelogram;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.common.math.util.FormulaUtils;
import app.geometry.ShapeCalculator;

public class CircleSector extends ShapeCalculator {

    /**
     * Values in input order; calculate reassigns all five from parseValue on every call before any
     * branch runs, so a field is null when parseValue returned null and no branch derived it.
     */
    public Double radius, diameter, angle, arcLength, area;

    public CircleSector(Context context) {
        super(context);
        fieldCount = 5;
        label = "Kreissektor";
        imageResource = R.drawable.ic_kreissektor;

        // Hint order r, d, alpha, A, b matches the indices 0 to 4 that calculate reads, so
        // reordering these lines means changing every inputs.get index too.
        hints.add("r");
        hints.add("d");
        hints.add("alpha:");
        hints.add("A");
        hints.add("b");

        createInputFields();
        // Reference formulas are stored in pairs with $$ delimiters; their text mirrors the
        // per-step labels appended in calculate.
        FormulaUtils.addFormula("Flächeninhalt", "$$A=\\pi\\cdot r^2\\cdot\\frac{\\alpha}{360}$$", pairs);
        FormulaUtils.addFormula("Bogenlänge", "$$b=\\pi\\cdot r\\cdot\\frac{\\alpha}{180}$$", pairs);
    }


    // Berechnung (π wird mit 3.1416 genähert)
    @Override
    public void calculate() {
        radius = parseValue(inputs.get(0));
        diameter = parseValue(inputs.get(1));
        angle = parseValue(inputs.get(2));
        area = parseValue(inputs.get(3));
        arcLength = parseValue(inputs.get(4));
        // Radius Winkel
        if (radius != null && angle != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(2)})) {
            area = FormulaUtils.proportion(angle, FormulaUtils.powMultiply(radius, 2, 3.1416), 360);
            FormulaUtils.appendFormula(formatter, area, FormulaUtils.newBuilder("A=\\pi\\cdot r^2\\cdot\\frac{\\alpha}{360}="), results);
            arcLength = FormulaUtils.proportion(angle, radius * 3.1416, 180);
            FormulaUtils.appendFormula(formatter, arcLength, FormulaUtils.newBuilder("b=\\pi\\cdot r\\cdot\\frac{\\alpha}{180}="), results);
            diameter = FormulaUtils.multiply(radius, 2);
            FormulaUtils.appendFormula(formatter, diameter, FormulaUtils.newBuilder("d=2r="), results);
        }
        // Fl Winkel
        else if (area != null && angle != null && !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(2)})) {
            // Inverse of the area formula: A = 3.1416 and alpha = 360 give
            // sqrt(3.1416*360/(360*3.1416)) = 1. An angle of 0 divides by zero in Double
            // arithmetic and yields Infinity, or NaN if A is also 0, and a negative quotient makes
            // Math.sqrt return NaN.
            radius = Math.sqrt(area * 360 / (angle * 3.1416));
            FormulaUtils.appendFormula(formatter, radius, FormulaUtils.newBuilder("r=\\sqrt{\\frac{A\\cdot360}{\\pi\\cdot\\alpha}}="), results);
            // Arc length reads the radius just derived, so the radius step must stay before it.
            arcLength = FormulaUtils.proportion(angle, radius * 3.1416, 180);
            FormulaUtils.appendFormula(formatter, arcLength, FormulaUtils.newBuilder("b=\\pi\\cdot r\\cdot\\frac{\\alpha}{180}="), results);
            diameter = FormulaUtils.multiply(radius, 2);
            FormulaUtils.appendFormula(formatter, diameter, FormulaUtils.newBuilder("d=2r="), results);
        }
        // Fl r
        else if (area != null && radius != null && !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(0)})) {
            // Example: A = 3.1416 and r = 2 give 3.1416*360/(4*3.1416) = 90 degrees; r = 0 divides
            // by zero and yields Infinity or NaN.
            angle = area * 360 / (Math.pow(radius, 2) * 3.1416);
            FormulaUtils.appendFormula(formatter, angle, FormulaUtils.newBuilder("\\alpha=\\frac{A\\cdot360}{\\pi\\cdot r^2}="), results);
            arcLength = FormulaUtils.proportion(angle, radius * 3.1416, 180);
            FormulaUtils.appendFormula(formatter, arcLength, FormulaUtils.newBuilder("b=\\pi\\cdot r\\cdot\\frac{\\alpha}{180}="), results);
            diameter = FormulaUtils.multiply(radius, 2);
            FormulaUtils.appendFormula(formatter, diameter, FormulaUtils.newBuilder("d=2r="), results);
        }
        // Bogenlänge b r
        else if (arcLength != null && radius != null && !hasOtherInput(new EditText[]{inputs.get(4), inputs.get(0)})) {
            // The area below is computed from this derived angle, so these two steps cannot be
            // swapped.
            angle = FormulaUtils.divideByProduct(radius, 3.1416, arcLength * 180);
            FormulaUtils.appendFormula(formatter, angle, FormulaUtils.newBuilder("\\alpha=\\frac{b\\cdot180}{\\pi\\cdot r}="), results);
            area = FormulaUtils.proportion(angle, FormulaUtils.powMultiply(radius, 2, 3.1416), 360);
            FormulaUtils.appendFormula(formatter, area, FormulaUtils.newBuilder("A=\\pi\\cdot r^2\\cdot\\frac{\\alpha}{360}="), results);
            diameter = FormulaUtils.multiply(radius, 2);
            FormulaUtils.appendFormula(formatter, diameter, FormulaUtils.newBuilder("d=2r="), results);
        }
        // Bogenlänge b alpha
        else if (arcLength != null && angle != null && !hasOtherInput(new EditText[]{inputs.get(4), inputs.get(2)})) {
            // Same call shape as the previous branch with the angle in the radius's place, since
            // the labels b*180/(π*α) and b*180/(π*r) differ only in that factor.
            radius = FormulaUtils.divideByProduct(angle, 3.1416, arcLength * 180);
            FormulaUtils.appendFormula(formatter, radius, FormulaUtils.newBuilder("r=\\frac{b\\cdot180}{\\pi\\cdot\\alpha}="), results);
            area = FormulaUtils.proportion(angle, FormulaUtils.powMultiply(radius, 2, 3.1416), 360);
            FormulaUtils.appendFormula(formatter, area, FormulaUtils.newBuilder("A=\\pi\\cdot r^2\\cdot\\frac{\\alpha}{360}="), results);
            diameter = FormulaUtils.multiply(radius, 2);
            FormulaUtils.appendFormula(formatter, diameter, FormulaUtils.newBuilder("d=2r="), results);
        }
        // Fl d
        else if (area != null && diameter != null && !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(1)})) {
            // The radius is derived first because the angle and arc formulas below take r; d = 4
            // gives r = 2. No diameter step follows, since d was an input.
            radius = diameter / 2;
            FormulaUtils.appendFormula(formatter, radius, FormulaUtils.newBuilder("r=\\frac{d}{2}="), results);
            angle = area * 360 / (Math.pow(radius, 2) * 3.1416);
            FormulaUtils.appendFormula(formatter, angle, FormulaUtils.newBuilder("\\alpha=\\frac{A\\cdot360}{\\pi\\cdot r^2}="), results);
            arcLength = FormulaUtils.proportion(angle, radius * 3.1416, 180);
            FormulaUtils.appendFormula(formatter, arcLength, FormulaUtils.newBuilder("b=\\pi\\cdot r\\cdot\\frac{\\alpha}{180}="), results);
        }
        // alpha d
        else if (angle != null && diameter != null && !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(1)})) {
            radius = diameter / 2;
            FormulaUtils.appendFormula(formatter, radius, FormulaUtils.newBuilder("r=\\frac{d}{2}="), results);
            area = FormulaUtils.proportion(angle, FormulaUtils.powMultiply(radius, 2, 3.1416), 360);
            FormulaUtils.appendFormula(formatter, area, FormulaUtils.newBuilder("A=\\pi\\cdot r^2\\cdot\\frac{\\alpha}{360}="), results);
            arcLength = FormulaUtils.proportion(angle, radius * 3.1416, 180);
            FormulaUtils.appendFormula(formatter, arcLength, FormulaUtils.newBuilder("b=\\pi\\cdot r\\cdot\\frac{\\alpha}{180}="), results);
        }

        // Ausgabe
        showResult(0, radius);
        showResult(1, diameter);
        showResult(2, angle);
        showResult(3, area);
        showResult(4, arcLength);
    }
}
