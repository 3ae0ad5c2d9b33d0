/*
 * Solves a rectangle from any two of side a, side b, area, perimeter and diagonal. The constructor
 * sets five hints and three reference formulas. calculate parses the five inputs and runs the
 * first branch whose two values are present and whose hasOtherInput guard passes. That branch
 * derives the other quantities with FormulaUtils calls or inline arithmetic, logs each step with a
 * LaTeX label into results, and then all five fields are shown. Area with perimeter, area with
 * diagonal and perimeter with diagonal have no branch, so those inputs are echoed with nothing
 * derived.
 */
package app.geometry.parallelogram;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.common.math.util.FormulaUtils;
import app.geometry.ShapeCalculator;

public class Rectangle extends ShapeCalculator {

    /**
     * Values indexed 0 to 4 in this order; calculate reassigns all five from parseValue on each
     * call, so stale results from a previous call never leak into a new one.
     */
    public Double sideA, sideB, area, perimeter, diagonal;

    public Rectangle(Context context) {
        super(context);
        fieldCount = 5;
        label = "Rachteck";
        imageResource = R.drawable.ic_rechteck;

        // Hint order a, b, A, U, d matches the inputs.get indices used in calculate; changing one
        // requires changing the other.
        hints.add("a");
        hints.add("b");
        hints.add("A");
        hints.add("U");
        hints.add("d");

        createInputFields();
        FormulaUtils.addFormula("Flächeninhalt", "$$A=a\\cdot b$$", pairs);
        FormulaUtils.addFormula("Umfang","$$U=2a+2b$$", pairs);
        FormulaUtils.addFormula("Diagonale", "$$d=\\sqrt{a^2+b^2}$$", pairs);
    }

    // Berechnung
    @Override
    public void calculate() {
        sideA = parseValue(inputs.get(0));
        sideB = parseValue(inputs.get(1));
        area = parseValue(inputs.get(2));
        perimeter = parseValue(inputs.get(3));
        diagonal = parseValue(inputs.get(4));
        // Seite a und b
        if (sideA != null && sideB != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(1)})) {
            area = FormulaUtils.multiply(sideB, sideA);
            FormulaUtils.appendFormula(formatter, area, FormulaUtils.newBuilder("A=a\\cdot b="), results);
            perimeter = FormulaUtils.linearSum(sideB, 2, sideA * 2);
            FormulaUtils.appendFormula(formatter, perimeter, FormulaUtils.newBuilder("U=2a+2b="), results);
            diagonal = FormulaUtils.hypotenuse(sideB, 2, Math.pow(sideA, 2));
            FormulaUtils.appendFormula(formatter, diagonal, FormulaUtils.newBuilder("d=\\sqrt{a^2+b^2}="), results);
        }
        // Fl und b
        else if (area != null && sideB != null && !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(1)})) {
            // The label records a = A/b; sideA must be assigned here because the perimeter and
            // diagonal steps below read it.
            sideA = FormulaUtils.quotientOf(sideB, area);
            FormulaUtils.appendFormula(formatter, sideA, FormulaUtils.newBuilder("a=\\frac{A}{b}="), results);
            perimeter = FormulaUtils.linearSum(sideB, 2, sideA * 2);
            FormulaUtils.appendFormula(formatter, perimeter, FormulaUtils.newBuilder("U=2a+2b="), results);
            diagonal = FormulaUtils.hypotenuse(sideB, 2, Math.pow(sideA, 2));
            FormulaUtils.appendFormula(formatter, diagonal, FormulaUtils.newBuilder("d=\\sqrt{a^2+b^2}="), results);
        }
        // Fläche und a
        else if (area != null && sideA != null && !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(0)})) {
            sideB = FormulaUtils.quotientOf(sideA, area);
            FormulaUtils.appendFormula(formatter, sideB, FormulaUtils.newBuilder("b=\\frac{A}{a}="), results);
            perimeter = FormulaUtils.linearSum(sideB, 2, sideA * 2);
            FormulaUtils.appendFormula(formatter, perimeter, FormulaUtils.newBuilder("U=2a+2b="), results);
            diagonal = FormulaUtils.hypotenuse(sideB, 2, Math.pow(sideA, 2));
            FormulaUtils.appendFormula(formatter, diagonal, FormulaUtils.newBuilder("d=\\sqrt{a^2+b^2}="), results);
        }
        // Umfang und a
        else if (perimeter != null && sideA != null && !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(0)})) {
            // Example: U = 14 and a = 3 give (14 - 6)/2 = 4. A perimeter smaller than 2a yields a
            // negative side, which is still shown and used for area and diagonal.
            sideB = (perimeter - 2 * sideA) / 2;
            FormulaUtils.appendFormula(formatter, sideB, FormulaUtils.newBuilder("b=\\frac{U-2a}{2}="), results);
            area = FormulaUtils.multiply(sideB, sideA);
            FormulaUtils.appendFormula(formatter, area, FormulaUtils.newBuilder("A=a\\cdot b="), results);
            diagonal = FormulaUtils.hypotenuse(sideB, 2, Math.pow(sideA, 2));
            FormulaUtils.appendFormula(formatter, diagonal, FormulaUtils.newBuilder("d=\\sqrt{a^2+b^2}="), results);
        }
        // Umfang und b
        else if (perimeter != null && sideB != null && !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(1)})) {
            // Mirror of the previous branch with the sides swapped: U = 14 and b = 4 give a = 3.
            sideA = (perimeter - 2 * sideB) / 2;
            FormulaUtils.appendFormula(formatter, sideA, FormulaUtils.newBuilder("a=\\frac{U-2b}{2}="), results);
            area = FormulaUtils.multiply(sideB, sideA);
            FormulaUtils.appendFormula(formatter, area, FormulaUtils.newBuilder("A=a\\cdot b="), results);
            diagonal = FormulaUtils.hypotenuse(sideB, 2, Math.pow(sideA, 2));
            FormulaUtils.appendFormula(formatter, diagonal, FormulaUtils.newBuilder("d=\\sqrt{a^2+b^2}="), results);
        }
        // Diagonale und a
        else if (diagonal != null && sideA != null && !hasOtherInput(new EditText[]{inputs.get(4), inputs.get(0)})) {
            // The label records b = sqrt(d^2 - a^2); a diagonal shorter than a has no real
            // solution for b, and whatever comes back feeds the perimeter and area below.
            sideB = FormulaUtils.legFromHypotenuse(sideA, 2, Math.pow(diagonal, 2));
            FormulaUtils.appendFormula(formatter, sideB, FormulaUtils.newBuilder("b=\\sqrt{d^2-a^2}="), results);
            perimeter = FormulaUtils.linearSum(sideB, 2, sideA * 2);
            FormulaUtils.appendFormula(formatter, perimeter, FormulaUtils.newBuilder("U=2a+2b="), results);
            area = FormulaUtils.multiply(sideB, sideA);
            FormulaUtils.appendFormula(formatter, area, FormulaUtils.newBuilder("A=a\\cdot b="), results);
            // The diagonal is recomputed from the derived side, replacing the parsed input value,
            // and the step is logged to results as well.
            diagonal = FormulaUtils.hypotenuse(sideB, 2, Math.pow(sideA, 2));
            FormulaUtils.appendFormula(formatter, diagonal, FormulaUtils.newBuilder("d=\\sqrt{a^2+b^2}="), results);
        }
        // Diagonale und b
        else if (diagonal != null && sideB != null && !hasOtherInput(new EditText[]{inputs.get(4), inputs.get(1)})) {
            sideA = FormulaUtils.legFromHypotenuse(sideB, 2, Math.pow(diagonal, 2));
            FormulaUtils.appendFormula(formatter, sideA, FormulaUtils.newBuilder("a=\\sqrt{d^2-b^2}="), results);
            perimeter = FormulaUtils.linearSum(sideB, 2, sideA * 2);
            FormulaUtils.appendFormula(formatter, perimeter, FormulaUtils.newBuilder("U=2a+2b="), results);
            area = FormulaUtils.multiply(sideB, sideA);
            FormulaUtils.appendFormula(formatter, area, FormulaUtils.newBuilder("A=a\\cdot b="), results);
            diagonal = FormulaUtils.hypotenuse(sideB, 2, Math.pow(sideA, 2));
            FormulaUtils.appendFormula(formatter, diagonal, FormulaUtils.newBuilder("d=\\sqrt{a^2+b^2}="), results);
        }

        // Ausgabe
        showResult(0, sideA);
        showResult(1, sideB);
        showResult(2, area);
        showResult(3, perimeter);
        showResult(4, diagonal);
    }
}
