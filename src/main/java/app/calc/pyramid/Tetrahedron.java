/*
 * Computes a regular tetrahedron from one given value among edge a, height h, volume V and surface
 * O, and shows all four. The constructor sets four input fields in that hint order and registers
 * three formulas. calculate parses each field, then takes the first case whose value is present
 * and alone. It first recovers a where needed and derives the rest from a, appending formulas to
 * results. All four fields are shown at the end.
 */
package app.calc.pyramid;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.geometry.ShapeCalculator;
import app.util.FormulaUtils;

public class Tetrahedron extends ShapeCalculator {
    public Tetrahedron(Context context) {
        super(context);

        fieldCount = 4;
        label = "Tetraeder";
        imageResource = R.drawable.ic_tetraeder;
        hints.add("a");
        hints.add("h");
        hints.add("V");
        hints.add("O");
        createInputFields();

        FormulaUtils.addFormula("Volumen", "$$V=\\frac{a^3}{12}\\cdot\\sqrt{2}$$", pairs);
        FormulaUtils.addFormula("Oberfläche", "$$O=a^2\\cdot\\sqrt{3}$$", pairs);
        FormulaUtils.addFormula("Höhe", "$$h=\\frac{a}{3}\\cdot\\sqrt{6}$$", pairs);
    }

    /**
     * null marks a value that parseValue did not supply; the four fields map to input indexes 0 to
     * 3.
     */
    public Double a, h, V, O;

    // Solves from the single given value
    @Override
    public void calculate() {
        a = parseValue(inputs.get(0));
        h = parseValue(inputs.get(1));
        V = parseValue(inputs.get(2));
        O = parseValue(inputs.get(3));

        if (a != null && !hasOtherInput(new EditText[]{inputs.get(0)})) {
            // For a=3 this gives V=27/12·√2≈3.182, O=9·√3≈15.588 and h=1·√6≈2.449.
            V = (Math.pow(a, 3) / 12) * Math.sqrt(2);
            FormulaUtils.appendResult(formatter, V, FormulaUtils.startFormula("V=\\frac{a^3}{12}\\cdot\\sqrt{2}="), results);

            O = a * a * Math.sqrt(3);
            results.add("O=a^2\\cdot\\sqrt{3}");

            h = (a / 3) * Math.sqrt(6);
            results.add("h=\\frac{a}{3}\\cdot\\sqrt{6}");

        } else if (h != null && !hasOtherInput(new EditText[]{inputs.get(1)})) {
            // Inverts h=(a/3)·√6; with h=√6≈2.449 it returns a=3.
            a = (3 * h) / Math.sqrt(6);
            results.add("a=\\frac{3h}{\\sqrt{6}}");

            V = (Math.pow(a, 3) / 12) * Math.sqrt(2);
            FormulaUtils.appendResult(formatter, V, FormulaUtils.startFormula("V=\\frac{a^3}{12}\\cdot\\sqrt{2}="), results);

            O = a * a * Math.sqrt(3);
            results.add("O=a^2\\cdot\\sqrt{3}");

        } else if (V != null && !hasOtherInput(new EditText[]{inputs.get(2)})) {
            // The exponent is 1/3.0 so the division is done in double; an integer 1/3 would be 0
            // and make a always 1. A negative V yields NaN from Math.pow.
            a = Math.pow((V * 12) / Math.sqrt(2), 1 / 3.0);
            results.add("a=\\sqrt[3]{\\frac{12V}{\\sqrt{2}}}");

            h = (a / 3) * Math.sqrt(6);
            results.add("h=\\frac{a}{3}\\cdot\\sqrt{6}");

            O = a * a * Math.sqrt(3);
            results.add("O=a^2\\cdot\\sqrt{3}");

        } else if (O != null && !hasOtherInput(new EditText[]{inputs.get(3)})) {
            // Inverts O=a²·√3; O=9·√3 gives a=3, and a negative O gives NaN.
            a = Math.sqrt(O / Math.sqrt(3));
            results.add("a=\\sqrt{\\frac{O}{\\sqrt{3}}}");

            h = (a / 3) * Math.sqrt(6);
            results.add("h=\\frac{a}{3}\\cdot\\sqrt{6}");

            V = (Math.pow(a, 3) / 12) * Math.sqrt(2);
            FormulaUtils.appendResult(formatter, V, FormulaUtils.startFormula("V=\\frac{a^3}{12}\\cdot\\sqrt{2}="), results);
        }

        // With no matching case, each field shows its own parsed input unchanged.
        showResult(0, a);
        showResult(1, h);
        showResult(2, V);
        showResult(3, O);
    }
}
