package app.calc.pyramid;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.geometry.ShapeCalculator;
import app.util.text.format.FormulaUtils;

public class SquarePyramid extends ShapeCalculator {
    public Double a;
    public Double h;
    public Double G;
    public Double d;
    public Double ha;
    public Double s;
    public Double M;
    public Double O;
    public Double V;

    public void solveFromSurfaceArea() {
        M = FormulaUtils.subtractFrom(G, O);
        FormulaUtils.appendStep(precision, M, FormulaUtils.builderOf("M=O-G="), steps);
        a = Math.sqrt(G);
        FormulaUtils.appendStep(precision, a, FormulaUtils.builderOf("a=\\sqrt{G}="), steps);
        ha = FormulaUtils.divideByProduct(a, 2.0d, M);
        FormulaUtils.appendStep(precision, ha, FormulaUtils.builderOf("h_a=\\frac{M}{2a}="), steps);
        h = Math.sqrt(Math.pow(ha.doubleValue(), 2.0d) - Math.pow(a.doubleValue() / 2.0d, 2.0d));
        FormulaUtils.appendStep(precision, h, FormulaUtils.builderOf("h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}="), steps);
        V = FormulaUtils.times(h, G.doubleValue() * 0.3333333333333333d);
        FormulaUtils.appendStep(precision, V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), steps);
        d = Math.sqrt(Math.pow(a.doubleValue(), 2.0d) * 2.0d);
        FormulaUtils.appendStep(precision, d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), steps);
        double halfDiagonalSquared = FormulaUtils.powOfQuotient(d, 2.0d, 2.0d);
        s = FormulaUtils.sqrtOfPowPlus(h, 2.0d, halfDiagonalSquared);
        FormulaUtils.appendStep(precision, s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), steps);
    }

    @Override
    public void calculate() {
        this.a = parseValue(fields.get(0));
        this.h = parseValue(fields.get(1));
        this.G = parseValue(fields.get(2));
        this.d = parseValue(fields.get(3));
        this.ha = parseValue(fields.get(4));
        this.s = parseValue(fields.get(5));
        this.M = parseValue(fields.get(6));
        this.O = parseValue(fields.get(7));
        this.V = parseValue(fields.get(8));
        if (this.a != null && this.h != null && !hasOtherInput(new EditText[]{fields.get(0), fields.get(1)})) {
            this.G = Double.valueOf(Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(precision, this.G, FormulaUtils.builderOf("G=a^2="), steps);
            this.V = FormulaUtils.times(this.h, this.G.doubleValue() * 0.3333333333333333d);
            FormulaUtils.appendStep(precision, this.V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), steps);
            double halfSideSquared = FormulaUtils.powOfQuotient(this.a, 2.0d, 2.0d);
            this.ha = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfSideSquared);
            FormulaUtils.appendStep(precision, this.ha, FormulaUtils.builderOf("h_a=\\sqrt{\\left(\\frac{a}{2}\\right)^2+h^2}="), steps);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(precision, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), steps);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(precision, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), steps);
            this.M = FormulaUtils.times(this.ha, this.a.doubleValue() * 2.0d);
            FormulaUtils.appendStep(precision, this.M, FormulaUtils.builderOf("M=2\\cdot a\\cdot h_a="), steps);
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(precision, this.O, FormulaUtils.builderOf("O=G+M="), steps);
        } else if (this.V != null && this.a != null && !hasOtherInput(new EditText[]{fields.get(8), fields.get(0)})) {
            this.G = Double.valueOf(Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(precision, this.G, FormulaUtils.builderOf("G=a^2="), steps);
            this.h = Double.valueOf((this.V.doubleValue() * 3.0d) / Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(precision, this.h, FormulaUtils.builderOf("h=\\frac{3V}{a^2}="), steps);
            double halfSideSquared = FormulaUtils.powOfQuotient(this.a, 2.0d, 2.0d);
            this.ha = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfSideSquared);
            FormulaUtils.appendStep(precision, this.ha, FormulaUtils.builderOf("h_a=\\sqrt{\\left(\\frac{a}{2}\\right)^2+h^2}="), steps);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(precision, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), steps);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(precision, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), steps);
            this.M = FormulaUtils.times(this.ha, this.a.doubleValue() * 2.0d);
            FormulaUtils.appendStep(precision, this.M, FormulaUtils.builderOf("M=2\\cdot a\\cdot h_a="), steps);
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(precision, this.O, FormulaUtils.builderOf("O=G+M="), steps);
        } else if (this.V != null && this.h != null && !hasOtherInput(new EditText[]{fields.get(8), fields.get(1)})) {
            this.a = Double.valueOf(Math.sqrt((this.V.doubleValue() * 3.0d) / this.h.doubleValue()));
            FormulaUtils.appendStep(precision, this.a, FormulaUtils.builderOf("a=\\sqrt{\\frac{3V}{h}}="), steps);
            this.G = Double.valueOf(Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(precision, this.G, FormulaUtils.builderOf("G=a^2="), steps);
            double halfSideSquared = FormulaUtils.powOfQuotient(this.a, 2.0d, 2.0d);
            this.ha = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfSideSquared);
            FormulaUtils.appendStep(precision, this.ha, FormulaUtils.builderOf("h_a=\\sqrt{\\left(\\frac{a}{2}\\right)^2+h^2}="), steps);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(precision, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), steps);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(precision, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), steps);
            this.M = FormulaUtils.times(this.ha, this.a.doubleValue() * 2.0d);
            FormulaUtils.appendStep(precision, this.M, FormulaUtils.builderOf("M=2\\cdot a\\cdot h_a="), steps);
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(precision, this.O, FormulaUtils.builderOf("O=G+M="), steps);
        } else if (this.a != null && this.ha != null && !hasOtherInput(new EditText[]{fields.get(0), fields.get(4)})) {
            this.M = FormulaUtils.times(this.ha, this.a.doubleValue() * 2.0d);
            FormulaUtils.appendStep(precision, this.M, FormulaUtils.builderOf("M=2\\cdot a\\cdot h_a="), steps);
            this.h = Double.valueOf(Math.sqrt(Math.pow(this.ha.doubleValue(), 2.0d) - Math.pow(this.a.doubleValue() / 2.0d, 2.0d)));
            FormulaUtils.appendStep(precision, this.h, FormulaUtils.builderOf("h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}="), steps);
            this.G = Double.valueOf(Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(precision, this.G, FormulaUtils.builderOf("G=a^2="), steps);
            this.V = FormulaUtils.times(this.h, this.G.doubleValue() * 0.3333333333333333d);
            FormulaUtils.appendStep(precision, this.V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), steps);
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(precision, this.O, FormulaUtils.builderOf("O=G+M="), steps);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(precision, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), steps);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(precision, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), steps);
        } else if (this.M != null && this.a != null && !hasOtherInput(new EditText[]{fields.get(6), fields.get(0)})) {
            this.ha = FormulaUtils.divideByProduct(this.a, 2.0d, this.M);
            FormulaUtils.appendStep(precision, this.ha, FormulaUtils.builderOf("h_a=\\frac{M}{2a}="), steps);
            this.h = Double.valueOf(Math.sqrt(Math.pow(this.ha.doubleValue(), 2.0d) - Math.pow(this.a.doubleValue() / 2.0d, 2.0d)));
            FormulaUtils.appendStep(precision, this.h, FormulaUtils.builderOf("h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}="), steps);
            this.G = Double.valueOf(Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(precision, this.G, FormulaUtils.builderOf("G=a^2="), steps);
            this.V = FormulaUtils.times(this.h, this.G.doubleValue() * 0.3333333333333333d);
            FormulaUtils.appendStep(precision, this.V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), steps);
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(precision, this.O, FormulaUtils.builderOf("O=G+M="), steps);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(precision, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), steps);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(precision, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), steps);
        } else if (this.M != null && this.ha != null && !hasOtherInput(new EditText[]{fields.get(6), fields.get(4)})) {
            this.a = FormulaUtils.divideByProduct(this.ha, 2.0d, this.M);
            FormulaUtils.appendStep(precision, this.a, FormulaUtils.builderOf("a=\\frac{M}{2h_a}="), steps);
            this.h = Double.valueOf(Math.sqrt(Math.pow(this.ha.doubleValue(), 2.0d) - Math.pow(this.a.doubleValue() / 2.0d, 2.0d)));
            FormulaUtils.appendStep(precision, this.h, FormulaUtils.builderOf("h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}="), steps);
            this.G = Double.valueOf(Math.pow(this.a.doubleValue(), 2.0d));
            FormulaUtils.appendStep(precision, this.G, FormulaUtils.builderOf("G=a^2="), steps);
            this.V = FormulaUtils.times(this.h, this.G.doubleValue() * 0.3333333333333333d);
            FormulaUtils.appendStep(precision, this.V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), steps);
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(precision, this.O, FormulaUtils.builderOf("O=G+M="), steps);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(precision, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), steps);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(precision, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), steps);
        } else if (this.G != null && this.M != null && !hasOtherInput(new EditText[]{fields.get(2), fields.get(6)})) {
            this.a = Double.valueOf(Math.sqrt(this.G.doubleValue()));
            FormulaUtils.appendStep(precision, this.a, FormulaUtils.builderOf("a=\\sqrt{G}="), steps);
            this.ha = FormulaUtils.divideByProduct(this.a, 2.0d, this.M);
            FormulaUtils.appendStep(precision, this.ha, FormulaUtils.builderOf("h_a=\\frac{M}{2a}="), steps);
            this.h = Double.valueOf(Math.sqrt(Math.pow(this.ha.doubleValue(), 2.0d) - Math.pow(this.a.doubleValue() / 2.0d, 2.0d)));
            FormulaUtils.appendStep(precision, this.h, FormulaUtils.builderOf("h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}="), steps);
            this.V = FormulaUtils.times(this.h, this.G.doubleValue() * 0.3333333333333333d);
            FormulaUtils.appendStep(precision, this.V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), steps);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(precision, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), steps);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(precision, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), steps);
            this.O = FormulaUtils.plus(this.M, this.G);
            FormulaUtils.appendStep(precision, this.O, FormulaUtils.builderOf("O=G+M="), steps);
        } else if (this.O == null || this.M == null || hasOtherInput(new EditText[]{fields.get(7), fields.get(6)})) {
            if (!(this.O == null || this.G == null || hasOtherInput(new EditText[]{fields.get(7), fields.get(2)}))) {
                solveFromSurfaceArea();
            }
        } else {
            this.G = FormulaUtils.subtractFrom(this.M, this.O);
            FormulaUtils.appendStep(precision, this.O, FormulaUtils.builderOf("O=G+M="), steps);
            this.a = Double.valueOf(Math.sqrt(this.G.doubleValue()));
            FormulaUtils.appendStep(precision, this.a, FormulaUtils.builderOf("a=\\sqrt{G}="), steps);
            // h_a is derived here without a step of its own
            this.ha = FormulaUtils.divideByProduct(this.a, 2.0d, this.M);
            this.h = Double.valueOf(Math.sqrt(Math.pow(this.ha.doubleValue(), 2.0d) - Math.pow(this.a.doubleValue() / 2.0d, 2.0d)));
            FormulaUtils.appendStep(precision, this.h, FormulaUtils.builderOf("h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}="), steps);
            this.V = FormulaUtils.times(this.h, this.G.doubleValue() * 0.3333333333333333d);
            FormulaUtils.appendStep(precision, this.V, FormulaUtils.builderOf("V=\\frac{1}{3}\\cdot G\\cdot h="), steps);
            this.d = Math.sqrt(Math.pow(this.a.doubleValue(), 2.0d) * 2.0d);
            FormulaUtils.appendStep(precision, this.d, FormulaUtils.builderOf("d=\\sqrt{2a^2}="), steps);
            double halfDiagonalSquared = FormulaUtils.powOfQuotient(this.d, 2.0d, 2.0d);
            this.s = FormulaUtils.sqrtOfPowPlus(this.h, 2.0d, halfDiagonalSquared);
            FormulaUtils.appendStep(precision, this.s, FormulaUtils.builderOf("s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}="), steps);
        }
        setResult(0, this.a);
        setResult(1, this.h);
        setResult(2, this.G);
        setResult(3, this.d);
        setResult(4, this.ha);
        setResult(5, this.s);
        setResult(6, this.M);
        setResult(7, this.O);
        setResult(8, this.V);
    }

    public SquarePyramid(Context context) {
        super(context);
        this.fieldCount = 9;
        this.label = "Pyramide";
        this.img = R.drawable.ic_pyramide;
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
        FormulaUtils.addFormula("Volumen", "$$V=\\frac{1}{3}\\cdot a^2\\cdot h$$", this.formulas);
        FormulaUtils.addFormula("Grundfläche", "$$G=a^2$$", this.formulas);
        FormulaUtils.addFormula("Mantelfläche", "$$M=2\\cdot a\\cdot h_a$$", this.formulas);
        FormulaUtils.addFormula("Oberfläche", "$$O=G+M$$", this.formulas);
        FormulaUtils.addFormula("Diagonale Grundfläche", "$$d^2=2\\cdot a^2$$", this.formulas);
    }
}
