package app.util.text.formula;

import app.geometry.StringPair;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** Formula helpers of PrismaCalculator: each step's value and its LaTeX text. */
public final class FormulaUtils {

    private FormulaUtils() {
    }

    /** Adds a heading and its formula to the intro. */
    public static void addPair(String title, String formula, ArrayList<StringPair> pairs) {
        pairs.add(new StringPair(title, formula));
    }

    /** Starts the text of a step. */
    public static StringBuilder startBuilder(String formula) {
        return new StringBuilder(formula);
    }

    /** Ends a step with its formatted value and adds it to the results. */
    public static void appendStep(DecimalFormat formatter, double value, StringBuilder formula, ArrayList<String> results) {
        results.add(formula.append(formatter.format(value)).toString());
    }

    /** x + y */
    public static double sum(double x, double y) {
        return x + y;
    }

    /** x * y */
    public static double product(double x, double y) {
        return x * y;
    }

    /** dividend / divisor */
    public static double quotient(double divisor, double dividend) {
        return dividend / divisor;
    }
}
