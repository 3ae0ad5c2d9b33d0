package app.formula;

import app.geometry.StringPair;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** Formula helpers of Cylinder and SphereCalculator: each step's value and its LaTeX text. */
public final class FormulaUtils {

    /**
     * Static helpers only; the private constructor keeps the class from being instantiated.
     */
    private FormulaUtils() {
    }

    /** Adds a heading and its formula to the intro. */
    public static void addFormula(String title, String formula, ArrayList<StringPair> pairs) {
        // pairs keeps insertion order, so the intro lists formulas in the order they are added.
        pairs.add(new StringPair(title, formula));
    }

    /** Adds a heading and its formula to the intro. */
    public static void addEntry(String title, String formula, ArrayList<StringPair> pairs) {
        addFormula(title, formula, pairs);
    }

    /** Starts the text of a step. */
    public static StringBuilder newBuilder(String formula) {
        return new StringBuilder(formula);
    }

    /** Starts the text of a step. */
    public static StringBuilder newFormula(String formula) {
        return newBuilder(formula);
    }

    /** Ends a step with its formatted value and adds it to the results. */
    public static void appendResult(DecimalFormat formatter, double value, StringBuilder formula, ArrayList<String> results) {
        // The value follows the formula text directly. Example: "G=\\pi\\cdot r^2=" with 28.2744
        // gives "G=\\pi\\cdot r^2=28.2744". Rounding is up to formatter.
        results.add(formula.append(formatter.format(value)).toString());
    }

    /** Ends a step with its formatted value and adds it to the results. */
    public static void appendFormula(DecimalFormat formatter, double value, StringBuilder formula, ArrayList<String> results) {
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

    /** dividend / (x * y) */
    public static double divideByProduct(double x, double y, double dividend) {
        // The dividend comes last. An x or y of zero gives Infinity or NaN.
        return dividend / (x * y);
    }

    /** factor * x^exponent */
    public static double scaledPower(double x, double exponent, double factor) {
        return factor * Math.pow(x, exponent);
    }

    /** factor * x^exponent */
    public static double scaledPowerValue(double x, double exponent, double factor) {
        return scaledPower(x, exponent, factor);
    }

    /** sqrt(x / y) */
    public static double sqrtOfQuotient(double x, double y) {
        // A negative quotient gives NaN, and y = 0 gives Infinity or NaN.
        return Math.sqrt(x / y);
    }
}
