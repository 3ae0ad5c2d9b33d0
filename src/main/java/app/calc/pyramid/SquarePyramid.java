/*
 * Works out the nine quantities of a square pyramid from whichever supported pair of them the user
 * entered. Each derived value is recorded as a LaTeX step, and all nine are written back to the
 * display. The constructor sets up nine inputs, and the order of their hints fixes the index each
 * quantity uses. calculate reads those indexes into the public Double fields, then runs the first
 * matching branch out of eight pairs tested in a fixed order; when none of them matches, the pair
 * O and G goes to solveFromSurfaceArea, which shares the same fields and step list. Every path
 * ends by showing all nine fields.
 */
package app.calc.pyramid;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.geometry.ShapeCalculator;
import app.util.text.format.FormulaUtils;

public class SquarePyramid extends ShapeCalculator {
    /**
     * Boxed Doubles let null mark a quantity with no value: calculate overwrites all nine from
     * parseValue on each run, and the chosen branch then fills in the others.
     */
    public Double a;
    public Double h;
    public Double G;
    public Double d;
    public Double ha;
    public Double s;
    public Double M;
    public Double O;
    public Double V;

    /**
     * Derives the rest from G and O, so calculate must already have loaded both; a null G makes
     * the unboxing in Math.sqrt(G) throw a NullPointerException. Example G=16, O=36: M is recorded
     * as O−G=20, a=sqrt(16)=4, ha=M/(2a)=20/8=2.5, h=sqrt(6.25−4)=1.5.
     */
    public void solveFromSurfaceArea() {
        M = FormulaUtils.subtractFrom(G, O);
        FormulaUtils.appendStep(formatter, M, FormulaUtils.builderOf("M=O-G="), results);
        a = Math.sqrt(G);
        FormulaUtils.appendStep(formatter, a, FormulaUtils.builderOf("a=\\sqrt{G}="), results);
        // a is computed on the line above because the step label gives ha as M/(2a), which needs
        // it.
        ha = FormulaUtils.divideByProduct(a, 2.0d, M);
        FormulaUtils.appendStep(formatter, ha, FormulaUtils.builderOf("h_a=\\frac{M}{2a}="), results);
        // If ha is below a/2 the radicand is negative, so Math.sqrt returns NaN and that NaN
        // carries into V and s.
        h = Math.sqrt(Math.pow(ha.doubleValue(), 2.0d) - Math.pow(a.doubleValue() / 2.0d, 2.0d));
        FormulaUtils.appendStep(formatter, h, FormulaUtils.builderOf("h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}="), results);
        // 0.3333333333333333 is the double closest to 1/3; with G=16 and h=1.5 the step's V=G·h/3
        // comes to 8.
        V = FormulaUtils.times(h, G.doubleValue() * 0.3333333333333333d);
        FormulaUtils.appendStep(formatter, V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), results);
        // sqrt(2a²) equals a·√2; for a=4 this gives d=sqrt(32)≈5.657.
        d = Math.sqrt(Math.pow(a.doubleValue(), 2.0d) * 2.0d);
        FormulaUtils.appendStep(formatter, d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), results);
        // Per the s step label this is (d/2)²; d²=32 gives 8, so with h=1.5 s=sqrt(2.25+8)≈3.202.
        double halfDiagonalSquared = FormulaUtils.powOfQuotient(d, 2.0d, 2.0d);
        s = FormulaUtils.sqrtOfPowPlus(h, 2.0d, halfDiagonalSquared);
        FormulaUtils.appendStep(formatter, s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), results);
    }

    @Override
    public void calculate() {
        // Indexes 0–8 follow the hint order set in the constructor, so reordering the hints
        // changes which field each input value lands in.
        this.a = parseValue(inputs.get(0));
        this.h = parseValue(inputs.get(1));
        this.G = parseValue(inputs.get(2));
        this.d = parseValue(inputs.get(3));
        this.ha = parseValue(inputs.get(4));
        this.s = parseValue(inputs.get(5));
        this.M = parseValue(inputs.get(6));
        this.O = parseValue(inputs.get(7));
        this.V = parseValue(inputs.get(8));
        // Each branch needs both of its values non-null and needs hasOtherInput to return false
        // for the two fields it reads. The first matching branch wins, so when more values are
        // entered, the order of these tests decides which pair is used. Example a=4, h=3: G=16,
        // V=16, ha=sqrt(4+9)≈3.606, d≈5.657, s=sqrt(8+9)≈4.123, M≈28.84, O≈44.84.
        if (this.a != null && this.h != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(1)})) {
            // G is set first because the V step right after it multiplies h by G/3, and O at the
            // end adds G.
            this.G = Double.valueOf(Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(formatter, this.G, FormulaUtils.builderOf("G=a^2="), results);
            this.V = FormulaUtils.times(this.h, this.G.doubleValue() * 0.3333333333333333d);
            FormulaUtils.appendStep(formatter, this.V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), results);
            double halfSideSquared = FormulaUtils.powOfQuotient(this.a, 2.0d, 2.0d);
            this.ha = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfSideSquared);
            FormulaUtils.appendStep(formatter, this.ha, FormulaUtils.builderOf("h_a=\\sqrt{\\left(\\frac{a}{2}\\right)^2+h^2}="), results);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(formatter, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), results);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(formatter, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), results);
            this.M = FormulaUtils.times(this.ha, this.a.doubleValue() * 2.0d);
            FormulaUtils.appendStep(formatter, this.M, FormulaUtils.builderOf("M=2\\cdot a\\cdot h_a="), results);
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(formatter, this.O, FormulaUtils.builderOf("O=G+M="), results);
        } else if (this.V != null && this.a != null && !hasOtherInput(new EditText[]{inputs.get(8), inputs.get(0)})) {
            this.G = Double.valueOf(Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(formatter, this.G, FormulaUtils.builderOf("G=a^2="), results);
            this.h = Double.valueOf((this.V.doubleValue() * 3.0d) / Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(formatter, this.h, FormulaUtils.builderOf("h=\\frac{3V}{a^2}="), results);
            // Per its step label, ha needs h from the line above and half the side squared:
            // (4/2)²=4 for a=4.
            double halfSideSquared = FormulaUtils.powOfQuotient(this.a, 2.0d, 2.0d);
            this.ha = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfSideSquared);
            FormulaUtils.appendStep(formatter, this.ha, FormulaUtils.builderOf("h_a=\\sqrt{\\left(\\frac{a}{2}\\right)^2+h^2}="), results);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(formatter, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), results);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(formatter, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), results);
            this.M = FormulaUtils.times(this.ha, this.a.doubleValue() * 2.0d);
            FormulaUtils.appendStep(formatter, this.M, FormulaUtils.builderOf("M=2\\cdot a\\cdot h_a="), results);
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(formatter, this.O, FormulaUtils.builderOf("O=G+M="), results);
        } else if (this.V != null && this.h != null && !hasOtherInput(new EditText[]{inputs.get(8), inputs.get(1)})) {
            // From V and h, a=sqrt(3V/h); V=16, h=3 gives sqrt(16)=4. With h=0 the quotient
            // becomes Infinity or NaN, and that value flows into every later step.
            this.a = Double.valueOf(Math.sqrt((this.V.doubleValue() * 3.0d) / this.h.doubleValue()));
            FormulaUtils.appendStep(formatter, this.a, FormulaUtils.builderOf("a=\\sqrt{\\frac{3V}{h}}="), results);
            // G is derived after a here because only V and h were given; the remaining steps match
            // the first branch.
            this.G = Double.valueOf(Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(formatter, this.G, FormulaUtils.builderOf("G=a^2="), results);
            double halfSideSquared = FormulaUtils.powOfQuotient(this.a, 2.0d, 2.0d);
            this.ha = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfSideSquared);
            FormulaUtils.appendStep(formatter, this.ha, FormulaUtils.builderOf("h_a=\\sqrt{\\left(\\frac{a}{2}\\right)^2+h^2}="), results);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(formatter, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), results);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(formatter, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), results);
            this.M = FormulaUtils.times(this.ha, this.a.doubleValue() * 2.0d);
            FormulaUtils.appendStep(formatter, this.M, FormulaUtils.builderOf("M=2\\cdot a\\cdot h_a="), results);
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(formatter, this.O, FormulaUtils.builderOf("O=G+M="), results);
        } else if (this.a != null && this.ha != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(4)})) {
            // M is taken straight from the entered ha. h needs ha ≥ a/2, otherwise it is NaN: a=6,
            // ha=5 gives h=sqrt(25−9)=4, G=36, V=48.
            this.M = FormulaUtils.times(this.ha, this.a.doubleValue() * 2.0d);
            FormulaUtils.appendStep(formatter, this.M, FormulaUtils.builderOf("M=2\\cdot a\\cdot h_a="), results);
            this.h = Double.valueOf(Math.sqrt(Math.pow(this.ha.doubleValue(), 2.0d) - Math.pow(this.a.doubleValue() / 2.0d, 2.0d)));
            FormulaUtils.appendStep(formatter, this.h, FormulaUtils.builderOf("h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}="), results);
            this.G = Double.valueOf(Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(formatter, this.G, FormulaUtils.builderOf("G=a^2="), results);
            this.V = FormulaUtils.times(this.h, this.G.doubleValue() * 0.3333333333333333d);
            FormulaUtils.appendStep(formatter, this.V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), results);
            // O needs M from the first step and G from the third, so those two must come before
            // it.
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(formatter, this.O, FormulaUtils.builderOf("O=G+M="), results);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(formatter, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), results);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(formatter, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), results);
        } else if (this.M != null && this.a != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(0)})) {
            // Per the step label ha is M/(2a); M=60, a=6 gives ha=5, and from there the numbers
            // match the a, ha example.
            this.ha = FormulaUtils.divideByProduct(this.a, 2.0d, this.M);
            FormulaUtils.appendStep(formatter, this.ha, FormulaUtils.builderOf("h_a=\\frac{M}{2a}="), results);
            this.h = Double.valueOf(Math.sqrt(Math.pow(this.ha.doubleValue(), 2.0d) - Math.pow(this.a.doubleValue() / 2.0d, 2.0d)));
            FormulaUtils.appendStep(formatter, this.h, FormulaUtils.builderOf("h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}="), results);
            this.G = Double.valueOf(Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(formatter, this.G, FormulaUtils.builderOf("G=a^2="), results);
            this.V = FormulaUtils.times(this.h, this.G.doubleValue() * 0.3333333333333333d);
            FormulaUtils.appendStep(formatter, this.V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), results);
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(formatter, this.O, FormulaUtils.builderOf("O=G+M="), results);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(formatter, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), results);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(formatter, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), results);
        } else if (this.M != null && this.ha != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(4)})) {
            // Same division with the roles swapped: a=M/(2ha), so M=60, ha=5 gives a=6, then h=4
            // and G=36.
            this.a = FormulaUtils.divideByProduct(this.ha, 2.0d, this.M);
            FormulaUtils.appendStep(formatter, this.a, FormulaUtils.builderOf("a=\\frac{M}{2h_a}="), results);
            // h uses the a just derived, so an inconsistent M and ha pair that makes a/2 exceed ha
            // gives NaN here.
            this.h = Double.valueOf(Math.sqrt(Math.pow(this.ha.doubleValue(), 2.0d) - Math.pow(this.a.doubleValue() / 2.0d, 2.0d)));
            FormulaUtils.appendStep(formatter, this.h, FormulaUtils.builderOf("h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}="), results);
            this.G = Double.valueOf(Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(formatter, this.G, FormulaUtils.builderOf("G=a^2="), results);
            this.V = FormulaUtils.times(this.h, this.G.doubleValue() * 0.3333333333333333d);
            FormulaUtils.appendStep(formatter, this.V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), results);
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(formatter, this.O, FormulaUtils.builderOf("O=G+M="), results);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(formatter, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), results);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(formatter, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), results);
        } else if (this.G != null && this.M != null && !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(6)})) {
            // a must come before ha, because ha divides M by 2a. G=36, M=60 gives a=6, ha=5, h=4,
            // V=48, O=96.
            this.a = Double.valueOf(Math.sqrt(this.G.doubleValue()));
            FormulaUtils.appendStep(formatter, this.a, FormulaUtils.builderOf("a=\\sqrt{G}="), results);
            this.ha = FormulaUtils.divideByProduct(this.a, 2.0d, this.M);
            FormulaUtils.appendStep(formatter, this.ha, FormulaUtils.builderOf("h_a=\\frac{M}{2a}="), results);
            this.h = Double.valueOf(Math.sqrt(Math.pow(this.ha.doubleValue(), 2.0d) - Math.pow(this.a.doubleValue() / 2.0d, 2.0d)));
            FormulaUtils.appendStep(formatter, this.h, FormulaUtils.builderOf("h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}="), results);
            this.V = FormulaUtils.times(this.h, this.G.doubleValue() * 0.3333333333333333d);
            FormulaUtils.appendStep(formatter, this.V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), results);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(formatter, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), results);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(formatter, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), results);
            // O is computed last here, since both of its inputs were given; it does not depend on
            // any derived step.
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(formatter, this.O, FormulaUtils.builderOf("O=G+M="), results);
        } else if (this.O == null || this.M == null || hasOtherInput(new EditText[]{inputs.get(7), inputs.get(6)})) {
            if (!(this.O == null || this.G == null || hasOtherInput(new EditText[]{inputs.get(7), inputs.get(2)}))) {
                // Writes the shared fields and results directly, so the showResult calls below
                // display what it derived.
                solveFromSurfaceArea();
            }
        } else {
            // G is recorded as O−M; O=96, M=60 gives G=36, then a=6.
            this.G = FormulaUtils.subtractFrom(this.M, this.O);
            FormulaUtils.appendStep(formatter, this.G, FormulaUtils.builderOf("G=O-M="), results);
            this.a = Double.valueOf(Math.sqrt(this.G.doubleValue()));
            FormulaUtils.appendStep(formatter, this.a, FormulaUtils.builderOf("a=\\sqrt{G}="), results);
            // h_a is derived here without a step of its own
            this.ha = FormulaUtils.divideByProduct(this.a, 2.0d, this.M);
            // Needs ha from the line above; with O=96, M=60 this gives ha=5 and h=sqrt(25−9)=4.
            this.h = Double.valueOf(Math.sqrt(Math.pow(this.ha.doubleValue(), 2.0d) - Math.pow(this.a.doubleValue() / 2.0d, 2.0d)));
            FormulaUtils.appendStep(formatter, this.h, FormulaUtils.builderOf("h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}="), results);
            // V follows from G and h as in the other branches: 36·4/3=48.
            this.V = FormulaUtils.times(this.h, this.G.doubleValue() * 0.3333333333333333d);
            FormulaUtils.appendStep(formatter, this.V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), results);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(formatter, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), results);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(formatter, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), results);
        }
        // Runs on every path, including when no branch matched, so unsolved fields are shown with
        // whatever parseValue returned. These indexes mirror the reads at the top of calculate.
        showResult(0, this.a);
        showResult(1, this.h);
        showResult(2, this.G);
        showResult(3, this.d);
        showResult(4, this.ha);
        showResult(5, this.s);
        showResult(6, this.M);
        showResult(7, this.O);
        showResult(8, this.V);
    }

    /**
     * Sets fieldCount to 9 and adds the hints in the order a, h, G, d, ha, s, M, O, V before
     * createInputFields is called; calculate's indexes 0–8 rely on that order. It then adds five
     * reference formulas to pairs, each a label with a display-math LaTeX string.
     */
    public SquarePyramid(Context context) {
        super(context);
        this.fieldCount = 9;
        this.label = "Pyramide";
        this.imageResource = R.drawable.ic_pyramide;
        this.hints.add("a");
        this.hints.add("h");
        this.hints.add("G");
        this.hints.add("d");
        this.hints.add("ha");
        this.hints.add("s");
        this.hints.add("M");
        this.hints.add("O");
        this.hints.add("V");
        createInputFields();
        // This formula writes a² where the steps use G; the two agree because every branch sets
        // G=a² or a=sqrt(G).
        FormulaUtils.addFormula("Volumen", "$$V=\\frac{1}{3}\\cdot a^2\\cdot h$$", this.pairs);
        FormulaUtils.addFormula("Grundfläche", "$$G=a^2$$", this.pairs);
        FormulaUtils.addFormula("Mantelfläche", "$$M=2\\cdot a\\cdot h_a$$", this.pairs);
        FormulaUtils.addFormula("Oberfläche", "$$O=G+M$$", this.pairs);
        // The diagonal is listed in squared form, while the steps record d=sqrt(2a²); both give
        // d²=32 for a=4.
        FormulaUtils.addFormula("Diagonale Grundfläche", "$$d^2=2\\cdot a^2$$", this.pairs);
    }
}
