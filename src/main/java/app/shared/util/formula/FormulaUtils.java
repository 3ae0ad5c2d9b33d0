package app.shared.util.formula;

import app.geometry.ShapeCalculator.AngleConverter;
import app.geometry.StringPair;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** Formula helpers of TriangleCalculator: each step's value and its LaTeX text. */
public final class FormulaUtils {

    private FormulaUtils() {
    }

    /** Adds a heading and its formula to the intro. */
    public static void addFormulaPair(String title, String formula, ArrayList<StringPair> pairs) {
        pairs.add(new StringPair(title, formula));
    }

    /** Starts the text of a step. */
    public static StringBuilder startFormula(String formula) {
        return new StringBuilder(formula);
    }

    /** Ends a step with its formatted value and adds it to the results. */
    public static void appendResult(DecimalFormat formatter, double value, StringBuilder formula, ArrayList<String> results) {
        results.add(formula.append(formatter.format(value)).toString());
    }

    /** x + y */
    public static double perimeterSum(double x, double y) {
        return x + y;
    }

    /** minuend - x */
    public static double differenceOf(double x, double minuend) {
        return minuend - x;
    }

    /** dividend / divisor */
    public static double divide(double divisor, double dividend) {
        return dividend / divisor;
    }

    /** x * y / divisor */
    public static double multiplyThenDivide(double x, double y, double divisor) {
        return x * y / divisor;
    }

    /** x^exponent + summand */
    public static double addSquare(double x, double exponent, double summand) {
        return Math.pow(x, exponent) + summand;
    }

    /** minuend - x^exponent */
    public static double subtractSquare(double x, double exponent, double minuend) {
        return minuend - Math.pow(x, exponent);
    }

    /** sqrt(squares - factor * cos(angle)), the angle in degrees */
    public static double sideFromCosine(double angle, AngleConverter converter, double factor, double squares) {
        return Math.sqrt(squares - factor * Math.cos(converter.toRadians(angle)));
    }

    /** ratio * sin(angle), the angle in degrees: a side from the ratio side / sin of its opposite angle */
    public static double lawOfSines(double angle, AngleConverter converter, double ratio) {
        return ratio * Math.sin(converter.toRadians(angle));
    }

    /** asin(dividend / divisor) in degrees */
    public static double inverseSineAngle(double divisor, double dividend, AngleConverter converter) {
        return converter.toDegrees(Math.asin(dividend / divisor));
    }
}
