package app.util.text.format;

import app.geometry.StringPair;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** Formula helpers of SquarePyramid: each step's value and its LaTeX text. */
public final class FormulaUtils {

    private FormulaUtils() {
    }

    /** Adds a heading and its formula to the intro. */
    public static void addFormula(String title, String formula, ArrayList<StringPair> pairs) {
        pairs.add(new StringPair(title, formula));
    }

    /** Starts the text of a step. */
    public static StringBuilder builderOf(String formula) {
        return new StringBuilder(formula);
    }

    /** Ends a step with its formatted value and adds it to the results. */
    public static void appendStep(DecimalFormat formatter, double value, StringBuilder formula, ArrayList<String> results) {
        results.add(formula.append(formatter.format(value)).toString());
    }

    /** x + y */
    public static double plus(double x, double y) {
        return x + y;
    }

    /** x * y */
    public static double times(double x, double y) {
        return x * y;
    }

    /** minuend - x */
    public static double subtractFrom(double x, double minuend) {
        return minuend - x;
    }

    /** dividend / (x * y) */
    public static double divideByProduct(double x, double y, double dividend) {
        return dividend / (x * y);
    }

    /** (x / divisor)^exponent */
    public static double powOfQuotient(double x, double divisor, double exponent) {
        return Math.pow(x / divisor, exponent);
    }

    /** sqrt(x^exponent + summand) */
    public static double sqrtOfPowPlus(double x, double exponent, double summand) {
        return Math.sqrt(Math.pow(x, exponent) + summand);
    }
}
