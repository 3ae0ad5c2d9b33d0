package app.util;

import app.geometry.ShapeCalculator.AngleConverter;
import app.geometry.StringPair;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** Formula helpers of Cuboid, Tetrahedron, ParallelogramCalculator and RightTriangleCalculator: each step's value and its LaTeX text. */
public final class FormulaUtils {

    /**
     * Static helpers only; the class cannot be instantiated.
     */
    private FormulaUtils() {
    }

    /** Adds a heading and its formula to the intro. */
    public static void addFormula(String title, String formula, ArrayList<StringPair> pairs) {
        pairs.add(new StringPair(title, formula));
    }

    /** Starts the text of a step. */
    public static StringBuilder startFormula(String formula) {
        return new StringBuilder(formula);
    }

    /** Starts the text of a step. */
    public static StringBuilder newBuilder(String formula) {
        return startFormula(formula);
    }

    /** Starts the text of a step. */
    public static StringBuilder formulaBuilder(String formula) {
        return startFormula(formula);
    }

    /** Ends a step with its formatted value and adds it to the results. */
    public static void appendResult(DecimalFormat formatter, double value, StringBuilder formula, ArrayList<String> results) {
        results.add(formula.append(formatter.format(value)).toString());
    }

    /** Ends a step with its formatted value and adds it to the results. */
    public static void appendStep(DecimalFormat formatter, double value, StringBuilder formula, ArrayList<String> results) {
        appendResult(formatter, value, formula, results);
    }

    /** x + y */
    public static double add(double x, double y) {
        return x + y;
    }

    /** x * y */
    public static double multiply(double x, double y) {
        return x * y;
    }

    /** dividend / divisor */
    public static double quotient(double divisor, double dividend) {
        // The divisor comes first: quotient(4, 12) is 3. A zero divisor gives Infinity or NaN.
        return dividend / divisor;
    }

    /** minuend - x */
    public static double subtractFrom(double x, double minuend) {
        // The value to take away comes first: subtractFrom(2, 5) is 3.
        return minuend - x;
    }

    /** x * y / divisor */
    public static double multiplyDivide(double x, double y, double divisor) {
        // x * y is taken before the division, e.g. multiplyDivide(3, 4, 2) is 6.
        return x * y / divisor;
    }

    /** dividend / (x * y) */
    public static double divideByProduct(double x, double y, double dividend) {
        return dividend / (x * y);
    }

    /** x * factor + summand */
    public static double multiplyAdd(double x, double factor, double summand) {
        return x * factor + summand;
    }

    /** x^exponent + summand */
    public static double addPower(double x, double exponent, double summand) {
        return Math.pow(x, exponent) + summand;
    }

    /** minuend - x^exponent */
    public static double subtractPower(double x, double exponent, double minuend) {
        return minuend - Math.pow(x, exponent);
    }

    /** sqrt(x^exponent + summand) */
    public static double sqrtOfSquaresSum(double x, double exponent, double summand) {
        return Math.sqrt(Math.pow(x, exponent) + summand);
    }

    /** sqrt(minuend - x^exponent) */
    public static double sqrtDifference(double x, double exponent, double minuend) {
        // A minuend below x^exponent gives a negative radicand and NaN.
        return Math.sqrt(minuend - Math.pow(x, exponent));
    }

    /** sqrt(x * y) */
    public static double sqrtProduct(double x, double y) {
        return Math.sqrt(x * y);
    }

    /** factor * sin(angle), the angle in degrees */
    public static double timesSin(double angle, AngleConverter converter, double factor) {
        // The angle is taken in degrees and turned into radians first. Example: timesSin(30,
        // converter, 10) ≈ 5.
        return factor * Math.sin(converter.toRadians(angle));
    }

    /** sqrt(squares - factor * cos(angle)), the angle in degrees */
    public static double lawOfCosines(double angle, AngleConverter converter, double factor, double squares) {
        // squares and factor come in ready-made. For sides 3 and 4 at 90°, squares = 25 and factor
        // = 24 give ≈ 5. A negative radicand gives NaN.
        return Math.sqrt(squares - factor * Math.cos(converter.toRadians(angle)));
    }

    /** asin(opposite / hypotenuse) in degrees */
    public static double asinDegrees(double hypotenuse, double opposite, AngleConverter converter) {
        // The hypotenuse comes first. Example: asinDegrees(2, 1, converter) ≈ 30. A ratio outside
        // −1..1 gives NaN.
        return converter.toDegrees(Math.asin(opposite / hypotenuse));
    }
}
