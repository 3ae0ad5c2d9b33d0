/*
 * Solves a general triangle from whichever of its eleven quantities the user entered: three sides,
 * three heights, three angles in degrees, area and perimeter. The constructor registers the field
 * hints, creates the inputs and adds reference formulas to pairs. calculate parses every field and
 * walks an else-if chain in which the first matching guard picks one known combination. It then
 * computes a value inline or delegates to a solve method, which fills the missing side or angle
 * first, then area through computeAreaByHeron, then perimeter and heights, appending labelled
 * formula lines to results. The public Double fields carry state between these steps and the final
 * showResult calls.
 */
package app.geometry.parallelogram;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.geometry.ShapeCalculator;
import app.shared.util.formula.FormulaUtils;

/**
 * inputs, results, formatter, converter, hints, pairs, fieldCount, label and imageResource are not
 * declared here and come from the base class; this class reads and fills them.
 */
public class TriangleCalculator extends ShapeCalculator {
    /**
     * null marks an unknown value. calculate reassigns all eleven from the inputs at the start of
     * every run, so nothing carries over from an earlier run. Angles are kept in degrees: they
     * pass through converter.toRadians before Math.sin, and Math.acos results pass through
     * converter.toDegrees.
     */
    public Double area, perimeter, sideA, sideB, sideC, heightA, heightB, heightC, angleAlpha, angleBeta, angleGamma;

    /**
     * The hints are added in the same order as the indexes calculate uses: 0 to 2 are sides a, b,
     * c; 3 to 5 are heights; 6 to 8 are alpha, beta, gamma; 9 is area A; 10 is perimeter U.
     * Reordering them here without changing every inputs.get and showResult index would put values
     * in the wrong fields.
     */
    public TriangleCalculator(Context context) {
        super(context);
        // One field per hint added below, eleven in all.
        fieldCount = 11;
        label = "Allgemeines Dreieck";
        imageResource = R.drawable.ic_dreieckallgemein;
        hints.add("a");
        hints.add("b");
        hints.add("c");
        hints.add("ha");
        hints.add("hb");
        hints.add("hc");
        hints.add("alpha");
        hints.add("beta");
        hints.add("gamma");
        hints.add("A");
        hints.add("U");
        // Runs only after all eleven hints are added and fieldCount is set, so any use it makes of
        // them sees the full set.
        createInputFields();
        // Each call adds a title and a LaTeX body to pairs, in the order of the calls.
        FormulaUtils.addFormulaPair("Flächeninhalt:",
                "\\begin{align}\nA=\\frac{a\\cdot h_a}{2}\\\\\nA=\\frac{b\\cdot h_b}{2}\\\\\nA=\\frac{c\\cdot h_c}{2}\n\\end{align}\t", pairs);
        // Matches the formula computeAreaByHeron evaluates, which every multi-step path uses for
        // the area.
        FormulaUtils.addFormulaPair("Heron Formel",
                "\\begin{align}\nA=\\sqrt{s(s-a)\\cdot(s-b)\\cdot(s-c)}\\\\\ns=\\frac{a+b+c}{2}\n\\end{align}", pairs);
        FormulaUtils.addFormulaPair("Umfang", "$$U=a+b+c$$", pairs);
        // Backs the lawOfSines and inverseSineAngle steps in the solve methods.
        FormulaUtils.addFormulaPair("Sinussatz", "\\begin{align}\n\\frac{a}{\\sin(\\alpha)}" +
                "=\\frac{b}{\\sin(\\beta)}=\\frac{c}{\\sin(\\gamma)}\n\\end{align}", pairs);
        // Backs the sideFromCosine steps and the acos angle steps in the perimeter branches and
        // SAS solve methods.
        FormulaUtils.addFormulaPair("Cosinussatz", "\\begin{align}\na^2=b^2+c^2-2bc\\cos(\\alpha)\\\\\n" +
                "b^2=a^2+c^2-2ac\\cos(\\beta)\\\\\nc^2=a^2+b^2-2ac\\cos(\\gamma)\n\\end{align}", pairs);
    }

    /**
     * Reads all eleven inputs, then tries known combinations in a fixed order. Each guard needs
     * its values non-null, and it passes its own inputs to hasOtherInput and proceeds only when
     * that returns false. The chain is else-if, so when several combinations are present, only the
     * earliest listed one runs. When no guard matches, nothing is computed and the parsed values
     * are written back as they were read.
     */
    @Override
    public void calculate() {
        // Index order here follows the hint order set in the constructor.
        sideA = parseValue(inputs.get(0));
        sideB = parseValue(inputs.get(1));
        sideC = parseValue(inputs.get(2));
        heightA = parseValue(inputs.get(3));
        heightB = parseValue(inputs.get(4));
        heightC = parseValue(inputs.get(5));
        angleAlpha = parseValue(inputs.get(6));
        angleBeta = parseValue(inputs.get(7));
        angleGamma = parseValue(inputs.get(8));
        area = parseValue(inputs.get(9));
        perimeter = parseValue(inputs.get(10));
        // Side-and-height pairs come first, so they take precedence over every angle or perimeter
        // combination. With a = 6 and ha = 4, the area formula a·ha/2 gives 12.
        if (sideA != null && heightA != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(3)}))
            area = FormulaUtils.multiplyThenDivide(heightA, sideA, 2);
        else if (area != null && heightA != null && !hasOtherInput(new EditText[]{inputs.get(9), inputs.get(3)}))
            sideA = FormulaUtils.divide(heightA, area * 2);
        else if (area != null && sideA != null && !hasOtherInput(new EditText[]{inputs.get(9), inputs.get(0)})) {
            // Each of these branches pairs a side only with its own height. With a = 5 and A = 10,
            // the labelled formula 2A/a gives ha = 4.
            heightA = FormulaUtils.divide(sideA, area * 2);
            FormulaUtils.appendResult(formatter, heightA,
                    FormulaUtils.startFormula("h_a=\\frac{2A}{a}="), results);
        } else if (sideB != null && heightB != null && !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(4)}))
            area = FormulaUtils.multiplyThenDivide(heightB, sideB, 2);
        else if (area != null && heightB != null && !hasOtherInput(new EditText[]{inputs.get(9), inputs.get(4)}))
            sideB = FormulaUtils.divide(heightB, area * 2);
        else if (area != null && sideB != null && !hasOtherInput(new EditText[]{inputs.get(9), inputs.get(1)})) {
            // Same rule for side b: with b = 8 and A = 12, 2A/b gives hb = 3.
            heightB = FormulaUtils.divide(sideB, area * 2);
            FormulaUtils.appendResult(formatter, heightB,
                    FormulaUtils.startFormula("h_b=\\frac{2A}{b}="), results);
        } else if (sideC != null && heightC != null && !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(5)}))
            area = FormulaUtils.multiplyThenDivide(heightC, sideC, 2);
        else if (area != null && heightC != null && !hasOtherInput(new EditText[]{inputs.get(9), inputs.get(5)}))
            sideC = FormulaUtils.divide(heightC, area * 2);
        else if (area != null && sideC != null && !hasOtherInput(new EditText[]{inputs.get(9), inputs.get(2)})) {
            // Same rule for side c, the last of the side-and-height cases before the perimeter
            // cases.
            heightC = FormulaUtils.divide(sideC, area * 2);
            FormulaUtils.appendResult(formatter, heightC,
                    FormulaUtils.startFormula("h_c=\\frac{2A}{c}="), results);
        } else if (perimeter != null && sideA != null && sideB != null &&
                !hasOtherInput(new EditText[]{inputs.get(10), inputs.get(0), inputs.get(1)})) {
            // perimeter and two sides: third side from the perimeter, angles by the law of cosines
            sideC = FormulaUtils.differenceOf(sideB, perimeter - sideA);
            // Per its label, this is the law of cosines solved for alpha. With a = 3, b = 4, c =
            // 5, the quotient is (9 − 16 − 25)/(−40) = 0.8, and acos gives about 36.87 degrees. If
            // the quotient falls outside [−1, 1], Math.acos returns NaN, which then flows into the
            // later angles.
            angleAlpha = converter.toDegrees(Math.acos(FormulaUtils.subtractSquare(sideC, 2,
                    FormulaUtils.subtractSquare(sideB, 2, Math.pow(sideA, 2)))
                    / (-2 * sideB * sideC)));
            FormulaUtils.appendResult(formatter, angleAlpha, FormulaUtils.startFormula(
                    "\\alpha=\\cos^{-1}\\left(\\frac{a^2-b^2-c^2}{-2bc}\\right)="), results);
            // Uses the sideC set just above, so the order of these two steps matters. For 3, 4, 5
            // the quotient is (16 − 9 − 25)/(−30) = 0.6, about 53.13 degrees.
            angleBeta = converter.toDegrees(Math.acos(FormulaUtils.subtractSquare(sideC, 2,
                    FormulaUtils.subtractSquare(sideA, 2, Math.pow(sideB, 2)))
                    / (-2 * sideA * sideC)));
            FormulaUtils.appendResult(formatter, angleBeta, FormulaUtils.startFormula(
                    "\\beta=\\cos^{-1}\\left(\\frac{b^2-a^2-c^2}{-2ac}\\right)="), results);
            // Angle sum of a triangle: 180 − 36.87 − 53.13 = 90 degrees for the 3, 4, 5 example.
            angleGamma = FormulaUtils.differenceOf(angleBeta, 180 - angleAlpha);
            FormulaUtils.appendResult(formatter, angleGamma, FormulaUtils.startFormula(
                    "\\gamma=180-\\alpha-\\gamma="), results);
            // Heron needs all three sides, so it runs only after sideC is known; the heights
            // follow because each is derived from area.
            area = computeAreaByHeron(sideA, sideB, sideC);
            // Label 2A/a: with area 6 and a = 3, this gives ha = 4.
            heightA = FormulaUtils.divide(sideA, area * 2);
            FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                    "h_a=\\frac{2A}{a}="), results);
            heightB = FormulaUtils.divide(sideB, area * 2);
            FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                    "h_b=\\frac{2A}{b}="), results);
            // heightC reaches the screen through showResult(5) at the end of calculate.
            heightC = FormulaUtils.divide(sideC, area * 2);
        } else if (perimeter != null && sideA != null && sideC != null &&
                !hasOtherInput(new EditText[]{inputs.get(10), inputs.get(0), inputs.get(2)})) {
            // Same sequence as the branch above, but here sideB is the side derived from the
            // perimeter together with a and c.
            sideB = FormulaUtils.differenceOf(sideC, perimeter - sideA);
            // The acos steps read sideB, so they must follow the assignment of sideB above.
            angleAlpha = converter.toDegrees(Math.acos(FormulaUtils.subtractSquare(sideC, 2,
                    FormulaUtils.subtractSquare(sideB, 2, Math.pow(sideA, 2)))
                    / (-2 * sideB * sideC)));
            FormulaUtils.appendResult(formatter, angleAlpha, FormulaUtils.startFormula(
                    "\\alpha=\\cos^{-1}\\left(\\frac{a^2-b^2-c^2}{-2bc}\\right)="), results);
            angleBeta = converter.toDegrees(Math.acos(FormulaUtils.subtractSquare(sideC, 2,
                    FormulaUtils.subtractSquare(sideA, 2, Math.pow(sideB, 2)))
                    / (-2 * sideA * sideC)));
            FormulaUtils.appendResult(formatter, angleBeta, FormulaUtils.startFormula(
                    "\\beta=\\cos^{-1}\\left(\\frac{b^2-a^2-c^2}{-2ac}\\right)="), results);
            angleGamma = FormulaUtils.differenceOf(angleBeta, 180 - angleAlpha);
            FormulaUtils.appendResult(formatter, angleGamma, FormulaUtils.startFormula(
                    "\\gamma=180-\\alpha-\\beta="), results);
            // Area comes after all three sides are settled, and the heights after the area.
            area = computeAreaByHeron(sideA, sideB, sideC);
            heightA = FormulaUtils.divide(sideA, area * 2);
            FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                    "h_a=\\frac{2A}{a}="), results);
            heightB = FormulaUtils.divide(sideB, area * 2);
            FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                    "h_b=\\frac{2A}{b}="), results);
            heightC = FormulaUtils.divide(sideC, area * 2);
        } else if (perimeter != null && sideB != null && sideC != null &&
                !hasOtherInput(new EditText[]{inputs.get(10), inputs.get(1), inputs.get(2)})) {
            // Same sequence again, with sideA derived from the perimeter together with b and c.
            sideA = FormulaUtils.differenceOf(sideB, perimeter - sideC);
            // Both acos quotients divide by products involving sideA, so sideA has to be set
            // first.
            angleAlpha = converter.toDegrees(Math.acos(FormulaUtils.subtractSquare(sideC, 2,
                    FormulaUtils.subtractSquare(sideB, 2, Math.pow(sideA, 2)))
                    / (-2 * sideB * sideC)));
            FormulaUtils.appendResult(formatter, angleAlpha, FormulaUtils.startFormula(
                    "\\alpha=\\cos^{-1}\\left(\\frac{a^2-b^2-c^2}{-2bc}\\right)="), results);
            angleBeta = converter.toDegrees(Math.acos(FormulaUtils.subtractSquare(sideC, 2,
                    FormulaUtils.subtractSquare(sideA, 2, Math.pow(sideB, 2)))
                    / (-2 * sideA * sideC)));
            FormulaUtils.appendResult(formatter, angleBeta, FormulaUtils.startFormula(
                    "\\beta=\\cos^{-1}\\left(\\frac{b^2-a^2-c^2}{-2ac}\\right)="), results);
            angleGamma = FormulaUtils.differenceOf(angleBeta, 180 - angleAlpha);
            FormulaUtils.appendResult(formatter, angleGamma, FormulaUtils.startFormula(
                    "\\gamma=180-\\alpha-\\beta="), results);
            // For sides 3, 4, 5 this gives area 6, and the heights follow as 4, 3 and 2.4 by 2A
            // over each side.
            area = computeAreaByHeron(sideA, sideB, sideC);
            heightA = FormulaUtils.divide(sideA, area * 2);
            FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                    "h_a=\\frac{2A}{a}="), results);
            heightB = FormulaUtils.divide(sideB, area * 2);
            FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                    "h_b=\\frac{2A}{b}="), results);
            heightC = FormulaUtils.divide(sideC, area * 2);
        } else if (sideA != null && sideB != null && angleAlpha != null &&
                !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(1), inputs.get(6)}))
            solveSidesABAlpha();
        else if (sideA != null && sideB != null && angleBeta != null &&
                !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(1), inputs.get(7)}))
            solveSidesABBeta();
        else if (sideA != null && angleAlpha != null && angleBeta != null &&
                !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(6), inputs.get(7)}))
            solveAlphaBetaSideA();
        else if (sideB != null && angleAlpha != null && angleBeta != null &&
                !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(6), inputs.get(7)}))
            solveAlphaBetaSideB();
        else if (sideB != null && angleBeta != null && angleGamma != null &&
                !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(7), inputs.get(8)}))
            solveBetaGammaSideB();
        else if (sideC != null && angleBeta != null && angleGamma != null &&
                !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(7), inputs.get(8)}))
            solveBetaGammaSideC();
        else if (sideA != null && sideC != null && angleAlpha != null &&
                !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(2), inputs.get(6)}))
            solveSidesACAlpha();
        else if (sideA != null && sideC != null && angleGamma != null &&
                !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(2), inputs.get(8)}))
            solveSidesACGamma();
        else if (sideA != null && angleAlpha != null && angleGamma != null &&
                !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(6), inputs.get(8)}))
            solveAlphaGammaSideA();
        else if (sideC != null && angleAlpha != null && angleGamma != null &&
                !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(6), inputs.get(8)}))
            solveAlphaGammaSideC();
        else if (sideB != null && sideC != null && angleAlpha != null &&
                !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(2), inputs.get(6)}))
            solveSidesBCAlpha();
        else if (sideA != null && sideC != null && angleBeta != null &&
                !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(2), inputs.get(7)}))
            solveSidesACBeta();
        else if (sideA != null && sideB != null && angleGamma != null &&
                !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(1), inputs.get(8)}))
            solveSidesABGamma();
        // Runs after whichever branch fired, or none. Every field, whether entered or computed, is
        // written back at the same index it was read from.
        showResult(0, sideA);
        showResult(1, sideB);
        showResult(2, sideC);
        showResult(3, heightA);
        showResult(4, heightB);
        showResult(5, heightC);
        showResult(6, angleAlpha);
        showResult(7, angleBeta);
        showResult(8, angleGamma);
        showResult(9, area);
        showResult(10, perimeter);
    }

    /**
     * SAS case with alpha between b and c. Side a comes from the law of cosines, beta from acos,
     * and gamma from the angle sum. With b = 4, c = 5 and alpha = 36.87, the label gives a² = 16 +
     * 25 − 40·0.8 = 9, so a = 3. Unboxing sideB, sideC or angleAlpha while null throws
     * NullPointerException, so a caller other than calculate must set them first.
     */
    public void solveSidesBCAlpha() {
        sideA = FormulaUtils.sideFromCosine(angleAlpha, converter,
                sideB * 2 * sideC, FormulaUtils.addSquare(sideC, 2, Math.pow(sideB, 2)));
        FormulaUtils.appendResult(formatter, sideA, FormulaUtils.startFormula(
                "a=\\sqrt{b^2+c^2-2bc\\cdot\\cos(\\alpha)}="), results);
        // Reads the sideA just computed, so this step cannot move above it.
        angleBeta = converter.toDegrees(Math.acos(FormulaUtils.subtractSquare(sideC, 2,
                FormulaUtils.subtractSquare(sideA, 2, Math.pow(sideB, 2)))
                / (-2 * sideA * sideC)));
        FormulaUtils.appendResult(formatter, angleBeta, FormulaUtils.startFormula(
                "\\beta=\\cos^{-1}\\left(\\frac{b^2-a^2-c^2}{-2ac}\\right)="), results);
        angleGamma = FormulaUtils.differenceOf(angleBeta, 180 - angleAlpha);
        FormulaUtils.appendResult(formatter, angleGamma, FormulaUtils.startFormula(
                "\\gamma=180-\\alpha-\\beta="), results);
        // Same tail as every solve method: area, then perimeter, then the three heights.
        area = computeAreaByHeron(sideA, sideB, sideC);
        // For 3, 4, 5 the perimeter is 12.
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    /**
     * SAS case with beta between a and c. With a = 3, c = 5 and beta = 53.13, the label gives b² =
     * 9 + 25 − 30·0.6 = 16, so b = 4. Alpha then comes from acos using that b, and gamma from the
     * angle sum.
     */
    public void solveSidesACBeta() {
        sideB = FormulaUtils.sideFromCosine(angleBeta, converter,
                sideC * sideA * 2, FormulaUtils.addSquare(sideC, 2, Math.pow(sideA, 2)));
        FormulaUtils.appendResult(formatter, sideB, FormulaUtils.startFormula(
                "b=\\sqrt{a^2+c^2-2ac\\cdot\\cos(\\beta)}="), results);
        // Depends on the sideB assigned above.
        angleAlpha = converter.toDegrees(Math.acos(FormulaUtils.subtractSquare(sideC, 2,
                FormulaUtils.subtractSquare(sideB, 2, Math.pow(sideA, 2)))
                / (-2 * sideB * sideC)));
        FormulaUtils.appendResult(formatter, angleAlpha, FormulaUtils.startFormula(
                "\\alpha=\\cos^{-1}\\left(\\frac{a^2-b^2-c^2}{-2bc}\\right)="), results);
        angleGamma = FormulaUtils.differenceOf(angleBeta, 180 - angleAlpha);
        FormulaUtils.appendResult(formatter, angleGamma, FormulaUtils.startFormula(
                "\\gamma=180-\\alpha-\\beta="), results);
        // Heron's inputs are the entered a and c plus the computed b.
        area = computeAreaByHeron(sideA, sideB, sideC);
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    /**
     * Two sides and the angle opposite b. Alpha comes from the sine law, gamma from the angle sum,
     * then c. With a = 3, b = 4 and beta = 53.13, 3·0.8/4 = 0.6 gives alpha 36.87 and gamma 90.
     * Then c = 4/0.8·1 = 5.
     */
    public void solveSidesABBeta() {
        angleAlpha = FormulaUtils.inverseSineAngle(sideB,
                sideA * Math.sin(converter.toRadians(angleBeta)), converter);
        FormulaUtils.appendResult(formatter, angleAlpha, FormulaUtils.startFormula(
                "\\alpha=\\sin^{-1}\\left(\\frac{a\\cdot\\sin(\\beta)}{b}\\right)="), results);
        angleGamma = FormulaUtils.differenceOf(angleBeta, 180 - angleAlpha);
        FormulaUtils.appendResult(formatter, angleGamma, FormulaUtils.startFormula(
                "\\gamma=180-\\alpha-\\beta="), results);
        // Uses the ratio b/sin(beta) taken from the entered values together with the gamma just
        // derived.
        sideC = FormulaUtils.lawOfSines(angleGamma, converter,
                sideB / Math.sin(converter.toRadians(angleBeta)));
        FormulaUtils.appendResult(formatter, sideC, FormulaUtils.startFormula(
                "c=\\frac{b}{\\sin(\\beta)\\cdot\\sin(\\gamma)}="), results);
        area = computeAreaByHeron(sideA, sideB, sideC);
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    /**
     * Two sides and alpha, with gamma found from c·sin(alpha)/a. With a = 3, c = 5 and alpha =
     * 36.87, 5·0.6/3 = 1 gives gamma 90. Then beta = 53.13 and b = 5/1·0.8 = 4.
     */
    public void solveSidesACAlpha() {
        angleGamma = FormulaUtils.inverseSineAngle(sideA,
                sideC * Math.sin(converter.toRadians(angleAlpha)), converter);
        // Needs the gamma from the step above.
        angleBeta = FormulaUtils.differenceOf(angleGamma, 180 - angleAlpha);
        FormulaUtils.appendResult(formatter, angleBeta, FormulaUtils.startFormula(
                "\\beta=180-\\alpha-\\gamma="), results);
        // The ratio c/sin(gamma) rests on the gamma derived from the sine law.
        sideB = FormulaUtils.lawOfSines(angleBeta, converter,
                sideC / Math.sin(converter.toRadians(angleGamma)));
        FormulaUtils.appendResult(formatter, sideB, FormulaUtils.startFormula(
                "b=\\frac{c}{\\sin(\\gamma)\\cdot\\sin(\\beta)}="), results);
        area = computeAreaByHeron(sideA, sideB, sideC);
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    /**
     * Two sides and alpha, with beta found from b·sin(alpha)/a. With a = 3, b = 4 and alpha =
     * 36.87, 4·0.6/3 = 0.8 gives beta 53.13. Then gamma = 90 and c = 4/0.8·1 = 5.
     */
    public void solveSidesABAlpha() {
        angleBeta = FormulaUtils.inverseSineAngle(sideA,
                sideB * Math.sin(converter.toRadians(angleAlpha)), converter);
        FormulaUtils.appendResult(formatter, angleBeta, FormulaUtils.startFormula(
                "\\beta=\\sin^{-1}\\left(\\frac{b\\cdot\\sin(\\alpha)}{a}\\right)="), results);
        angleGamma = FormulaUtils.differenceOf(angleBeta, 180 - angleAlpha);
        FormulaUtils.appendResult(formatter, angleGamma, FormulaUtils.startFormula(
                "\\gamma=180-\\alpha-\\beta="), results);
        // Uses b/sin(beta) with the beta derived above, not an entered value.
        sideC = FormulaUtils.lawOfSines(angleGamma, converter,
                sideB / Math.sin(converter.toRadians(angleBeta)));
        FormulaUtils.appendResult(formatter, sideC, FormulaUtils.startFormula(
                "c=\\frac{b}{\\sin(\\beta)\\cdot\\sin(\\gamma)}="), results);
        area = computeAreaByHeron(sideA, sideB, sideC);
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    /**
     * Side c with beta and gamma. Alpha comes from the angle sum, then b, then a. With c = 5, beta
     * = 53.13 and gamma = 90, alpha = 36.87, b = 5/1·0.8 = 4, and a = 4/0.8·0.6 = 3.
     */
    public void solveBetaGammaSideC() {
        angleAlpha = FormulaUtils.differenceOf(angleGamma, 180 - angleBeta);
        FormulaUtils.appendResult(formatter, angleAlpha, FormulaUtils.startFormula(
                "\\alpha=180-\\beta-\\gamma="), results);
        sideB = FormulaUtils.lawOfSines(angleBeta, converter,
                sideC / Math.sin(converter.toRadians(angleGamma)));
        FormulaUtils.appendResult(formatter, sideB, FormulaUtils.startFormula(
                "b=\\frac{c}{\\sin(\\gamma)\\cdot\\sin(\\beta)}="), results);
        // Reads the sideB computed just above, so the two sine-law steps must stay in this order.
        sideA = FormulaUtils.lawOfSines(angleAlpha, converter,
                sideB / Math.sin(converter.toRadians(angleBeta)));
        FormulaUtils.appendResult(formatter, sideA, FormulaUtils.startFormula(
                "a=\\frac{b}{\\sin(\\beta)\\cdot\\sin(\\alpha)}="), results);
        area = computeAreaByHeron(sideA, sideB, sideC);
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    /**
     * Side b with alpha and beta. Gamma comes from the angle sum, and both remaining sides scale
     * the same ratio b/sin(beta). With b = 4 and beta = 53.13, that ratio is 5, so a = 5·0.6 = 3
     * and c = 5·1 = 5.
     */
    public void solveAlphaBetaSideB() {
        angleGamma = FormulaUtils.differenceOf(angleBeta, 180 - angleAlpha);
        FormulaUtils.appendResult(formatter, angleGamma, FormulaUtils.startFormula(
                "\\gamma=180-\\alpha-\\beta="), results);
        sideA = FormulaUtils.lawOfSines(angleAlpha, converter,
                sideB / Math.sin(converter.toRadians(angleBeta)));
        FormulaUtils.appendResult(formatter, sideA, FormulaUtils.startFormula(
                "a=\\frac{b}{\\sin(\\beta)\\cdot\\sin(\\alpha)}="), results);
        // Needs the gamma from the first step.
        sideC = FormulaUtils.lawOfSines(angleGamma, converter,
                sideB / Math.sin(converter.toRadians(angleBeta)));
        FormulaUtils.appendResult(formatter, sideC, FormulaUtils.startFormula(
                "c=\\frac{b}{\\sin(\\beta)\\cdot\\sin(\\gamma)}="), results);
        area = computeAreaByHeron(sideA, sideB, sideC);
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    /**
     * Side c with alpha and gamma. Beta comes from the angle sum, and a and b both scale
     * c/sin(gamma). With c = 5 and gamma = 90, that ratio is 5, so alpha 36.87 gives a = 3 and
     * beta 53.13 gives b = 4.
     */
    public void solveAlphaGammaSideC() {
        angleBeta = FormulaUtils.differenceOf(angleGamma, 180 - angleAlpha);
        FormulaUtils.appendResult(formatter, angleBeta, FormulaUtils.startFormula(
                "\\beta=180-\\alpha-\\gamma="), results);
        sideA = FormulaUtils.lawOfSines(angleAlpha, converter,
                sideC / Math.sin(converter.toRadians(angleGamma)));
        FormulaUtils.appendResult(formatter, sideA, FormulaUtils.startFormula(
                "a=\\frac{c}{\\sin(\\gamma)\\cdot\\sin(\\alpha)}="), results);
        // Needs the beta from the first step.
        sideB = FormulaUtils.lawOfSines(angleBeta, converter,
                sideC / Math.sin(converter.toRadians(angleGamma)));
        FormulaUtils.appendResult(formatter, sideB, FormulaUtils.startFormula(
                "b=\\frac{c}{\\sin(\\gamma)\\cdot\\sin(\\beta)}="), results);
        area = computeAreaByHeron(sideA, sideB, sideC);
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    /**
     * Side a with alpha and gamma. Beta comes from the angle sum, c from a/sin(alpha), and b from
     * the new c. With a = 3 and alpha = 36.87, the ratio is 5, so c = 5·1 = 5 and b = 5/1·0.8 = 4.
     */
    public void solveAlphaGammaSideA() {
        angleBeta = FormulaUtils.differenceOf(angleGamma, 180 - angleAlpha);
        FormulaUtils.appendResult(formatter, angleBeta, FormulaUtils.startFormula(
                "\\beta=180-\\alpha-\\gamma="), results);
        sideC = FormulaUtils.lawOfSines(angleGamma, converter,
                sideA / Math.sin(converter.toRadians(angleAlpha)));
        FormulaUtils.appendResult(formatter, sideC, FormulaUtils.startFormula(
                "c=\\frac{a}{\\sin(\\alpha)\\cdot\\sin(\\gamma)}="), results);
        // Depends on the sideC set just above, so the order of the two sine-law steps matters.
        sideB = FormulaUtils.lawOfSines(angleBeta, converter,
                sideC / Math.sin(converter.toRadians(angleGamma)));
        FormulaUtils.appendResult(formatter, sideB, FormulaUtils.startFormula(
                "b=\\frac{c}{\\sin(\\gamma)\\cdot\\sin(\\beta)}="), results);
        area = computeAreaByHeron(sideA, sideB, sideC);
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    /**
     * Side a with alpha and beta. Gamma comes from the angle sum, b from a/sin(alpha), and c from
     * b/sin(beta) using that b. With a = 3 and alpha = 36.87, b = 5·0.8 = 4 and c = 4/0.8·1 = 5.
     */
    public void solveAlphaBetaSideA() {
        angleGamma = FormulaUtils.differenceOf(angleBeta, 180 - angleAlpha);
        FormulaUtils.appendResult(formatter, angleGamma, FormulaUtils.startFormula(
                "\\gamma=180-\\alpha-\\beta="), results);
        sideB = FormulaUtils.lawOfSines(angleBeta, converter,
                sideA / Math.sin(converter.toRadians(angleAlpha)));
        FormulaUtils.appendResult(formatter, sideB, FormulaUtils.startFormula(
                "b=\\frac{a}{\\sin(\\alpha)\\cdot\\sin(\\beta)}="), results);
        // Reads the sideB computed in the previous step.
        sideC = FormulaUtils.lawOfSines(angleGamma, converter,
                sideB / Math.sin(converter.toRadians(angleBeta)));
        FormulaUtils.appendResult(formatter, sideC, FormulaUtils.startFormula(
                "c=\\frac{b}{\\sin(\\beta)\\cdot\\sin(\\gamma)}="), results);
        area = computeAreaByHeron(sideA, sideB, sideC);
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    /**
     * Two sides and gamma, with alpha found from a·sin(gamma)/c. With a = 3, c = 5 and gamma = 90,
     * 3·1/5 = 0.6 gives alpha 36.87. Then beta = 53.13 and b = 5/1·0.8 = 4.
     */
    public void solveSidesACGamma() {
        angleAlpha = FormulaUtils.inverseSineAngle(sideC,
                sideA * Math.sin(converter.toRadians(angleGamma)), converter);
        FormulaUtils.appendResult(formatter, angleAlpha, FormulaUtils.startFormula(
                "\\alpha=\\sin^{-1}\\left(\\frac{a\\cdot\\sin(\\gamma)}{c}\\right)="), results);
        // Needs alpha from the sine-law step above.
        angleBeta = FormulaUtils.differenceOf(angleGamma, 180 - angleAlpha);
        FormulaUtils.appendResult(formatter, angleBeta, FormulaUtils.startFormula(
                "\\beta=180-\\alpha-\\gamma="), results);
        sideB = FormulaUtils.lawOfSines(angleBeta, converter,
                sideC / Math.sin(converter.toRadians(angleGamma)));
        FormulaUtils.appendResult(formatter, sideB, FormulaUtils.startFormula(
                "b=\\frac{c}{\\sin(\\gamma)\\cdot\\sin(\\beta)}="), results);
        area = computeAreaByHeron(sideA, sideB, sideC);
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    /**
     * Side b with beta and gamma. Alpha comes from the angle sum, then a and c both scale
     * b/sin(beta). With b = 4, beta = 53.13 and gamma = 90, alpha = 36.87, a = 5·0.6 = 3, and c =
     * 5·1 = 5.
     */
    public void solveBetaGammaSideB() {
        angleAlpha = FormulaUtils.differenceOf(angleGamma, 180 - angleBeta);
        FormulaUtils.appendResult(formatter, angleAlpha, FormulaUtils.startFormula(
                "\\alpha=180-\\beta-\\gamma="), results);
        sideA = FormulaUtils.lawOfSines(angleAlpha, converter,
                sideB / Math.sin(converter.toRadians(angleBeta)));
        FormulaUtils.appendResult(formatter, sideA, FormulaUtils.startFormula(
                "a=\\frac{b}{\\sin(\\beta)\\cdot\\sin(\\gamma)}="), results);
        // Uses only entered values, so it does not depend on the sideA step.
        sideC = FormulaUtils.lawOfSines(angleGamma, converter,
                sideB / Math.sin(converter.toRadians(angleBeta)));
        FormulaUtils.appendResult(formatter, sideC, FormulaUtils.startFormula(
                "c=\\frac{b}{\\sin(\\beta)\\cdot\\sin(\\gamma)}="), results);
        area = computeAreaByHeron(sideA, sideB, sideC);
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    /**
     * SAS case with gamma between a and b. With a = 3, b = 4 and gamma = 90, cos(90) = 0, so c² =
     * 9 + 16 = 25 and c = 5. Beta then comes from acos using that c, and alpha from the angle sum.
     */
    public void solveSidesABGamma() {
        sideC = FormulaUtils.sideFromCosine(angleGamma, converter,
                sideB * sideA * 2, FormulaUtils.addSquare(sideB, 2, Math.pow(sideA, 2)));
        FormulaUtils.appendResult(formatter, sideC, FormulaUtils.startFormula(
                "c=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\gamma)}="), results);
        // The quotient divides by −2·a·c, so it must follow the sideC step. For 3, 4, 5 it is 0.6,
        // about 53.13 degrees.
        angleBeta = converter.toDegrees(Math.acos(FormulaUtils.subtractSquare(sideC, 2,
                FormulaUtils.subtractSquare(sideA, 2, Math.pow(sideB, 2)))
                / (-2 * sideA * sideC)));
        FormulaUtils.appendResult(formatter, angleBeta, FormulaUtils.startFormula(
                "\\beta=\\cos^{-1}\\left(\\frac{b^2-a^2-c^2}{-2ac}\\right)="), results);
        // Angle sum: 180 − 90 − 53.13 = 36.87 degrees.
        angleAlpha = FormulaUtils.differenceOf(angleBeta, 180 - angleGamma);
        FormulaUtils.appendResult(formatter, angleAlpha, FormulaUtils.startFormula(
                "\\alpha=180-\\gamma-\\beta="), results);
        // All three sides are known by now, as Heron requires.
        area = computeAreaByHeron(sideA, sideB, sideC);
        perimeter = FormulaUtils.perimeterSum(sideC, sideB + sideA);
        FormulaUtils.appendResult(formatter, perimeter, FormulaUtils.startFormula(
                "U=a+b+c="), results);
        heightA = FormulaUtils.divide(sideA, area * 2);
        FormulaUtils.appendResult(formatter, heightA, FormulaUtils.startFormula(
                "h_a=\\frac{2A}{a}="), results);
        heightB = FormulaUtils.divide(sideB, area * 2);
        FormulaUtils.appendResult(formatter, heightB, FormulaUtils.startFormula(
                "h_b=\\frac{2A}{b}="), results);
        heightC = FormulaUtils.divide(sideC, area * 2);
        FormulaUtils.appendResult(formatter, heightC, FormulaUtils.startFormula(
                "h_c=\\frac{2A}{c}="), results);
    }

    // Heron's formula; the step is also added to the results
    public double computeAreaByHeron(double sideA, double sideB, double sideC) {
        // The parameters and the local area shadow the fields of the same names, so the fields
        // stay untouched and callers store the returned value. s is the semiperimeter: for sides
        // 3, 4, 5 it is 6.
        double s = (sideA + sideB + sideC) / 2;
        // For 3, 4, 5 the product is 6·3·2·1 = 36, so the area is 6. Sides that break the triangle
        // inequality make the product negative, and Math.sqrt then returns NaN. That NaN carries
        // into the heights derived from area.
        double area = Math.sqrt(s * (s - sideA)
                * (s - sideB) * (s - sideC));
        // The LaTeX block ends in "=" so that the formatted area appended next reads as its value.
        StringBuilder formula = FormulaUtils.startFormula("\\begin{align}\n" +
                "\\text{Satz von Heron:}\\\\\t\n" +
                "A=\\sqrt{s(s-a)(s-b)(s-c)}\\\\\n" +
                "s=\\frac{a+b+c}{2}\n" +
                "\\end{align}=");
        formula.append(formatter.format(area));
        // Each call adds exactly one entry to results, at the point in the caller's step sequence
        // where Heron runs.
        results.add(formula.toString());
        // Returned unrounded; only the text added to results goes through formatter.
        return area;
    }
}
