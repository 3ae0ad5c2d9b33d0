package app.common.math.util;

import app.geometry.StringPair;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** Formula helpers of Rectangle and CircleSector: each step's value and its LaTeX text. */
public final class FormulaUtils {

    private FormulaUtils() {
    }

    /** Adds a heading and its formula to the intro. */
    public static void addFormula(String title, String formula, ArrayList<StringPair> pairs) {
        pairs.add(new StringPair(title, formula));
    }

    /** Starts the text of a step. */
    public static StringBuilder newBuilder(String formula) {
        return new StringBuilder(formula);
    }

    /** Ends a step with its formatted value and adds it to the results. */
    public static void appendFormula(DecimalFormat formatter, double value, StringBuilder formula, ArrayList<String> results) {
        results.add(formula.append(formatter.format(value)).toString());
    }

    /** x * y */
    public static double multiply(double x, double y) {
        return x * y;
    }

    /** dividend / divisor */
    public static double quotientOf(double divisor, double dividend) {
        return dividend / divisor;
    }

    /** x * factor + summand */
    public static double linearSum(double x, double factor, double summand) {
        return x * factor + summand;
    }

    /** dividend / (x * y) */
    public static double divideByProduct(double x, double y, double dividend) {
        return dividend / (x * y);
    }

    /** factor * x^exponent */
    public static double powMultiply(double x, double exponent, double factor) {
        return factor * Math.pow(x, exponent);
    }

    /** part * angle / fullAngle */
    public static double proportion(double angle, double part, double fullAngle) {
        return part * angle / fullAngle;
    }

    /** sqrt(x^exponent + summand) */
    public static double hypotenuse(double x, double exponent, double summand) {
        return Math.sqrt(Math.pow(x, exponent) + summand);
    }

    /** sqrt(minuend - x^exponent) */
    public static double legFromHypotenuse(double x, double exponent, double minuend) {
        return Math.sqrt(minuend - Math.pow(x, exponent));
    }
}
