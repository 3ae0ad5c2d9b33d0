package app.util.math.formula;

import app.geometry.StringPair;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** Formula helpers of Cone: each step's value and its LaTeX text. */
public final class FormulaUtils {

    /**
     * Static helpers only; the class cannot be instantiated.
     */
    private FormulaUtils() {
    }

    /** Adds a heading and its formula to the intro. */
    public static void addHint(String title, String formula, ArrayList<StringPair> pairs) {
        pairs.add(new StringPair(title, formula));
    }

    /** Starts the text of a step. */
    public static StringBuilder startFormula(String formula) {
        return new StringBuilder(formula);
    }

    /** Ends a step with its formatted value and adds it to the results. */
    public static void addFormatted(DecimalFormat formatter, double value, StringBuilder formula, ArrayList<String> results) {
        results.add(formula.append(formatter.format(value)).toString());
    }

    /** x + y */
    public static double sum(double x, double y) {
        return x + y;
    }

    /** y - x */
    public static double difference(double x, double y) {
        // Reverse order: difference(47.124, 75.3984) is 28.2744, which is how Cone gets O − M.
        return y - x;
    }

    /** x * y */
    public static double multiply(double x, double y) {
        return x * y;
    }

    /** x * y + summand */
    public static double multiplyAdd(double x, double y, double summand) {
        return x * y + summand;
    }

    /** dividend / (x * y) */
    public static double quotientOverPi(double x, double y, double dividend) {
        // Divides by x * y whatever y is. Cone passes π as y, so quotientOverPi(3, 3.1416, 47.124)
        // is 5.
        return dividend / (x * y);
    }

    /** factor * x^exponent */
    public static double scaledPower(double x, double exponent, double factor) {
        return factor * Math.pow(x, exponent);
    }

    /** factor * x^exponent */
    public static double scaledPowerPi(double x, double exponent, double factor) {
        // Same as scaledPower. Cone passes 1.0472 here for π/3 and 3.1416 for π.
        return scaledPower(x, exponent, factor);
    }

    /** sqrt(x / y) */
    public static double sqrtOfQuotient(double x, double y) {
        return Math.sqrt(x / y);
    }

    /** sqrt(x^exponent + summand) */
    public static double sqrtOfSum(double x, double exponent, double summand) {
        return Math.sqrt(Math.pow(x, exponent) + summand);
    }

    /** sqrt(minuend - x^exponent) */
    public static double sqrtOfDifference(double x, double exponent, double minuend) {
        // Gives NaN when x^exponent exceeds minuend, e.g. sqrtOfDifference(5, 2, 9).
        return Math.sqrt(minuend - Math.pow(x, exponent));
    }
}
