/*
 * Computes a cuboid (Quader) from three given values and shows all six quantities: edges a, b, c,
 * volume V, surface O and space diagonal d. The constructor sets six input fields whose hint order
 * fixes the indexes calculate reads. It also registers three formulas in pairs. calculate parses
 * every field, then walks an if/else chain of ten cases, each needing two of the three edges plus
 * one more value. The first matching case derives the missing edge, then the other quantities,
 * appending each step to results before all six fields are refreshed through showResult.
 */
package app.calc.pyramid;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.geometry.ShapeCalculator;
import app.util.FormulaUtils;

public class Cuboid extends ShapeCalculator {
    public Cuboid(Context context) {
        super(context);

        // The hints below are added in the order a, b, c, V, O, d, which fixes their input indexes
        // as 0 to 5; calculate and its showResult calls use the same indexes, so reordering the
        // hints means changing all of them together.
        fieldCount = 6;
        label = "Quader";
        imageResource = R.drawable.ic_quader;
        hints.add("a");
        hints.add("b");
        hints.add("c");
        hints.add("V");
        hints.add("O");
        hints.add("d");
        createInputFields();

        FormulaUtils.addFormula("Raumdiagonale", "$$d=\\sqrt{a^2+b^2+c^2}$$", pairs);
        FormulaUtils.addFormula("Volumen", "$$V=a\\cdot b\\cdot c$$", pairs);
        FormulaUtils.addFormula("Oberfläche", "$$O=2\\cdot(ab+ac+bc)$$", pairs);
    }

    /**
     * Each holds one quantity for the current calculate run; null marks a value that parseValue
     * did not supply, and the branch conditions test exactly that.
     */
    public Double a, b, c, V, O, d;

    // Solves from the first combination of exactly these three given values
    @Override
    public void calculate() {
        a = parseValue(inputs.get(0));
        b = parseValue(inputs.get(1));
        c = parseValue(inputs.get(2));
        V = parseValue(inputs.get(3));
        O = parseValue(inputs.get(4));
        d = parseValue(inputs.get(5));

        // A case is taken only when its three values are non-null and hasOtherInput returns false
        // for the array of those three fields; e.g. a=2, b=3, c=4 gives V=24, O=2·(6+8+12)=52 and
        // d=√29≈5.385.
        if (a != null && b != null && c != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(1), inputs.get(2)})) {
            V = a * b * c;
            FormulaUtils.appendResult(formatter, V, FormulaUtils.startFormula("V=a\\cdot b\\cdot c="), results);
            O = 2 * (a * b + a * c + b * c);
            FormulaUtils.appendResult(formatter, O, FormulaUtils.startFormula("O=2(ab+ac+bc="), results);
            d = Math.sqrt(a * a + b * b + c * c);
            FormulaUtils.appendResult(formatter, d, FormulaUtils.startFormula("d=\\sqrt{a^2+b^2+c^2}="), results);

        } else if (a != null && b != null && V != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(1), inputs.get(3)})) {
            // With a=2, b=3, V=24 this gives c=24/6=4; if a or b is zero the double division
            // yields Infinity or NaN rather than throwing.
            c = V / (a * b);
            FormulaUtils.appendResult(formatter, c, FormulaUtils.startFormula("c=\\frac{V}{a\\cdot b}="), results);
            O = 2 * (a * b + a * c + b * c);
            FormulaUtils.appendResult(formatter, O, FormulaUtils.startFormula("O=2(ab+ac+bc="), results);
            d = Math.sqrt(a * a + b * b + c * c);
            FormulaUtils.appendResult(formatter, d, FormulaUtils.startFormula("d=\\sqrt{a^2+b^2+c^2}="), results);

        } else if (a != null && b != null && O != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(1), inputs.get(4)})) {
            // Solves O=2ab+2c(a+b) for c; with a=2, b=3, O=52 it gives (52−12)/10=4, and an O
            // below 2ab gives a negative edge.
            c = (O - 2 * (a * b)) / (2 * a + 2 * b);
            FormulaUtils.appendResult(formatter, c, FormulaUtils.startFormula("c=\\frac{O-2ab}{2a+2b}="), results);
            V = a * b * c;
            FormulaUtils.appendResult(formatter, V, FormulaUtils.startFormula("V=a\\cdot b\\cdot c="), results);
            d = Math.sqrt(a * a + b * b + c * c);
            FormulaUtils.appendResult(formatter, d, FormulaUtils.startFormula("d=\\sqrt{a^2+b^2+c^2}="), results);

        } else if (a != null && b != null && d != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(1), inputs.get(5)})) {
            // Rearranged from d²=a²+b²+c²; with a=2, b=3, d²=29 it gives √16=4, while d² smaller
            // than a²+b² makes Math.sqrt return NaN, which then spreads into V and O.
            c = Math.sqrt(d * d - a * a - b * b);
            FormulaUtils.appendResult(formatter, c, FormulaUtils.startFormula("c=\\sqrt{d^2-a^2-b^2}="), results);
            V = a * b * c;
            FormulaUtils.appendResult(formatter, V, FormulaUtils.startFormula("V=a\\cdot b\\cdot c="), results);
            O = 2 * (a * b + a * c + b * c);
            FormulaUtils.appendResult(formatter, O, FormulaUtils.startFormula("O=2(ab+ac+bc="), results);

        } else if (a != null && c != null && V != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(2), inputs.get(3)})) {
            b = V / (a * c);
            FormulaUtils.appendResult(formatter, b, FormulaUtils.startFormula("b=\\frac{V}{a\\cdot c}="), results);
            O = 2 * (a * b + a * c + b * c);
            FormulaUtils.appendResult(formatter, O, FormulaUtils.startFormula("O=2(ab+ac+bc="), results);
            d = Math.sqrt(a * a + b * b + c * c);
            FormulaUtils.appendResult(formatter, d, FormulaUtils.startFormula("d=\\sqrt{a^2+b^2+c^2}="), results);

        } else if (a != null && c != null && O != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(2), inputs.get(4)})) {
            // Same rearrangement of O as above with b as the unknown; d is computed before V here,
            // which is harmless since both only need b to be set.
            b = (O - 2 * (a * c)) / (2 * a + 2 * c);
            FormulaUtils.appendResult(formatter, b, FormulaUtils.startFormula("b=\\frac{O-2ac}{2a+2c}="), results);
            d = Math.sqrt(a * a + b * b + c * c);
            FormulaUtils.appendResult(formatter, d, FormulaUtils.startFormula("d=\\sqrt{a^2+b^2+c^2}="), results);
            V = a * b * c;
            FormulaUtils.appendResult(formatter, V, FormulaUtils.startFormula("V=a\\cdot b\\cdot c="), results);

        } else if (a != null && c != null && d != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(2), inputs.get(5)})) {
            // NaN when d² is smaller than a²+b², as in the a, b, d case.
            b = Math.sqrt(d * d - a * a - c * c);
            FormulaUtils.appendResult(formatter, b, FormulaUtils.startFormula("b=\\sqrt{d^2-a^2-c^2}="), results);
            V = a * b * c;
            FormulaUtils.appendResult(formatter, V, FormulaUtils.startFormula("V=a\\cdot b\\cdot c="), results);
            O = 2 * (a * b + a * c + b * c);
            FormulaUtils.appendResult(formatter, O, FormulaUtils.startFormula("O=2(ab+ac+bc="), results);

        } else if (b != null && c != null && V != null && !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(2), inputs.get(3)})) {
            // The cases solving for a mirror the earlier ones with the roles of a and the other
            // edge swapped, and divide by zero the same way when b or c is zero.
            a = V / (b * c);
            FormulaUtils.appendResult(formatter, a, FormulaUtils.startFormula("a=\\frac{V}{b\\cdot c}="), results);
            O = 2 * (a * b + a * c + b * c);
            FormulaUtils.appendResult(formatter, O, FormulaUtils.startFormula("O=2(ab+ac+bc="), results);
            d = Math.sqrt(a * a + b * b + c * c);
            FormulaUtils.appendResult(formatter, d, FormulaUtils.startFormula("d=\\sqrt{a^2+b^2+c^2}="), results);

        } else if (b != null && c != null && O != null && !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(2), inputs.get(4)})) {
            a = (O - 2 * (b * c)) / (2 * c + 2 * b);
            FormulaUtils.appendResult(formatter, a, FormulaUtils.startFormula("a=\\frac{O-2bc}{2b+2c}="), results);
            V = a * b * c;
            FormulaUtils.appendResult(formatter, V, FormulaUtils.startFormula("V=a\\cdot b\\cdot c="), results);
            d = Math.sqrt(a * a + b * b + c * c);
            FormulaUtils.appendResult(formatter, d, FormulaUtils.startFormula("d=\\sqrt{a^2+b^2+c^2}="), results);

        } else if (b != null && c != null && d != null && !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(2), inputs.get(5)})) {
            a = Math.sqrt(d * d - b * b - c * c);
            FormulaUtils.appendResult(formatter, a, FormulaUtils.startFormula("a=\\sqrt{d^2-b^2-c^2}="), results);
            V = a * b * c;
            FormulaUtils.appendResult(formatter, V, FormulaUtils.startFormula("V=a\\cdot b\\cdot c="), results);
            O = 2 * (a * b + a * c + b * c);
            FormulaUtils.appendResult(formatter, O, FormulaUtils.startFormula("O=2(ab+ac+bc="), results);
        }

        // Runs whether or not a case matched; with no match, for instance only one edge given,
        // each field keeps the value parsed from its own input.
        showResult(0, a);
        showResult(1, b);
        showResult(2, c);
        showResult(3, V);
        showResult(4, O);
        showResult(5, d);
    }
}
