/*
 * Computes an isosceles-style trapezoid from three known values among sides a, b, c, height h,
 * area A and diagonal d, using the formulas listed in its constructor. The constructor registers
 * six input hints and three LaTeX formula pairs, then builds the fields. calculate parses all six
 * inputs, picks the first branch whose three required values are present, and appends each derived
 * value as a LaTeX step to results. It then writes all six values back to their fields by index.
 */
package app.geometry.parallelogram;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.geometry.ShapeCalculator;
import app.geometry.StringPair;

import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

public class TrapezoidCalculator extends ShapeCalculator {
    /**
     * Hold the parsed or derived values; their order matches the input indices 0 to 5 used in
     * calculate.
     */
    public Double a,b,c,h,A,d;
    public TrapezoidCalculator(Context context) {
        super(context);
        fieldCount=6;
        label="Trapez";
        imageResource=R.drawable.ic_trapez;
        // Hint order fixes the field index of each value: a=0, b=1, c=2, h=3, A=4, d=5.
        hints.add("a");
        hints.add("b");
        hints.add("c");
        hints.add("h");
        hints.add("A");
        hints.add("d");

        pairs.add(new StringPair("Flächeninhalt","$$A=\\frac{(a+b)\\cdot h}{2}$$"));
        pairs.add(new StringPair("Diagonale","$$d=\\sqrt{a\\cdot b+c^2}$$"));
        pairs.add(new StringPair("Höhe","$$h=\\sqrt{\\frac{1}{4}(4c^2-(a-b)^2)}$$"));
        createInputFields();
    }

    @Override
    public void calculate() {
        a=parseValue(inputs.get(0));
        b=parseValue(inputs.get(1));
        c=parseValue(inputs.get(2));
        h=parseValue(inputs.get(3));
        A=parseValue(inputs.get(4));
        d=parseValue(inputs.get(5));

        // each branch derives the missing values from a different set of three known ones
        if((a!=null && b!=null  && c!=null  && (!hasOtherInput(new EditText[]{inputs.get(0),inputs.get(1),inputs.get(2)})))){
            // Example a=6, b=2, c=3: d=√21≈4.58, h=√(36−16)·0.5≈2.24, A=8·2.24/2≈8.94.
            d=sqrt(a*b+pow(c,2));
            results.add("d=\\sqrt{a\\cdot b+c^2}="+formatter.format(d));
            h=sqrt(4*pow(c,2)-pow(a-b,2))*0.5;
            results.add("h=0,5\\cdot\\sqrt{4c^2-(a-b)^2}="+formatter.format(h));
            A=((a+b)*h)/2;
            results.add("A=\\frac{(a+b)\\cdot h}{2}="+formatter.format(A));
        }else if((d!=null && b!=null  && c!=null  && (!hasOtherInput(new EditText[]{inputs.get(5),inputs.get(1),inputs.get(2)})))){
                // Rearranges d²=a·b+c² for a; b=0 divides by zero.
                a=(pow(d,2)-pow(c,2))/b;
            results.add("a=\\frac{d^2-c^2}{b}="+formatter.format(a));
            h=sqrt(4*pow(c,2)-pow(a-b,2))*0.5;
            results.add("h=0,5\\cdot\\sqrt{4c^2-(a-b)^2}="+formatter.format(h));
            A=((a+b)*h)/2;
            results.add("A=\\frac{(a+b)\\cdot h}{2}="+formatter.format(A));
        }else if((d!=null && a!=null  && c!=null  && (!hasOtherInput(new EditText[]{inputs.get(5),inputs.get(0),inputs.get(2)})))){
            b=(pow(d,2)-pow(c,2))/a;
            results.add("b=\\frac{d^2-c^2}{a}="+formatter.format(b));
            h=sqrt(4*pow(c,2)-pow(a-b,2))*0.5;
            results.add("h=0,5\\cdot\\sqrt{4c^2-(a-b)^2}="+formatter.format(h));
            A=((a+b)*h)/2;
            results.add("A=\\frac{(a+b)\\cdot h}{2}="+formatter.format(A));
        }else if((d!=null && a!=null  && b!=null  && (!hasOtherInput(new EditText[]{inputs.get(5),inputs.get(0),inputs.get(1)})))){
            // If a·b exceeds d², Math.sqrt returns NaN.
            c=sqrt(pow(d,2)-a*b);
            results.add("c=\\sqrt{d^2-a\\cdot b}="+formatter.format(c));
            h=sqrt(4*pow(c,2)-pow(a-b,2))*0.5;
            results.add("h=0,5\\cdot\\sqrt{4c^2-(a-b)^2}="+formatter.format(h));
            A=((a+b)*h)/2;
            results.add("A=\\frac{(a+b)\\cdot h}{2}="+formatter.format(A));
        }else if(h!=null  && a!=null  && b!=null  && (! hasOtherInput(new EditText[]{inputs.get(3),inputs.get(0),inputs.get(1)}))) {
            // Example h=2, a=6, b=2: c=√(4+16/4)=√8≈2.83.
            c=sqrt(pow(h,2)+pow(a-b,2)/4);
            results.add("c=\\sqrt{h^2+\\frac{(a-b)^2}{4}}="+formatter.format(c));
            A=((a+b)*h)/2;
            results.add("A=\\frac{(a+b)\\cdot h}{2}="+formatter.format(A));
            d=sqrt(a*b+pow(c,2));
            results.add("d=\\sqrt{a\\cdot b+c^2}="+formatter.format(d));
        }
        // If no branch matched, the parsed values, possibly null, are written back unchanged.
        showResult(0,a);
        showResult(1,b);
        showResult(2,c);
        showResult(3,h);
        showResult(4,A);
        showResult(5,d);


    }
}
