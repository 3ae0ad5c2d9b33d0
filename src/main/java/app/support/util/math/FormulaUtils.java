package app.support.util.math;

import app.geometry.StringPair;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** Formula helpers of Circle and CircleRing: each step's value and its LaTeX text. */
public final class FormulaUtils {

    /**
     * Static helpers only; the class cannot be instantiated.
     */
    private FormulaUtils() {
    }

    /** Adds a heading and its formula to the intro. */
    public static void addPair(String title, String formula, ArrayList<StringPair> pairs) {
        pairs.add(new StringPair(title, formula));
    }

    /** Starts the text of a step. */
    public static StringBuilder newBuilder(String formula) {
        return new StringBuilder(formula);
    }

    /** Ends a step with its formatted value and adds it to the results. */
    public static void appendFormatted(DecimalFormat formatter, double value, StringBuilder formula, ArrayList<String> results) {
        results.add(formula.append(formatter.format(value)).toString());
    }

    /** x + y */
    public static double add(double x, double y) {
        return x + y;
    }

    /** y - x */
    public static double subtract(double x, double y) {
        // The arguments are in reverse: subtract(2, 5) is 3, not −3.
        return y - x;
    }

    /** x * y */
    public static double multiply(double x, double y) {
        return x * y;
    }

    /** factor * x^exponent */
    public static double powerTimesConstant(double x, double exponent, double factor) {
        // Example: powerTimesConstant(3, 2, 3.1416) is 28.2744.
        return factor * Math.pow(x, exponent);
    }

    /** sqrt(x / y) */
    public static double sqrtOfQuotient(double x, double y) {
        // A negative quotient gives NaN.
        return Math.sqrt(x / y);
    }
}
