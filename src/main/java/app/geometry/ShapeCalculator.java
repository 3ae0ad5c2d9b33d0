package app.geometry;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quateto.geometrie_rechner.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One calculator of RechnerActivity: its input rows, its intro formulas and the steps of its last calculation.
 * A subclass sets fieldCount, label, imageResource and hints, calls createInputFields() and fills pairs;
 * calculate() fills the missing fields from the given ones.
 */
public abstract class ShapeCalculator {

    /** Turns angles between degrees, as typed, and radians, as Math takes them. */
    public static class AngleConverter {
        public double toDegrees(double radians) {
            return Math.toDegrees(radians);
        }

        public double toRadians(double degrees) {
            return Math.toRadians(degrees);
        }
    }

    public Context context;
    /**
     * The number of input rows. createInputFields() reads hints.get(i) for each, so hints needs at
     * least this many entries.
     */
    public int fieldCount;
    public String label;
    /** Drawable of the shape. */
    public int imageResource;
    public ArrayList<String> hints = new ArrayList<>();
    public ArrayList<EditText> inputs = new ArrayList<>();
    public ArrayList<View> rows = new ArrayList<>();
    public ArrayList<StringPair> pairs = new ArrayList<>();
    /** LaTeX steps of the last calculation. */
    public ArrayList<String> results = new ArrayList<>();
    /**
     * Shows at most four decimals and no trailing zeros: 37.69920 shows as 37.6992, 2.0 as 2.
     */
    public DecimalFormat formatter = new DecimalFormat("#.####");
    public AngleConverter converter = new AngleConverter();

    public ShapeCalculator(Context context) {
        this.context = context;
    }

    public abstract void calculate();

    /** Makes a row of label and number field for each hint. */
    public void createInputFields() {
        // Appends to rows and inputs, so a second call adds another full set. Index i of inputs
        // matches hint i.
        for (int i = 0; i < fieldCount; i++) {
            LinearLayout row = new LinearLayout(context);
            TextView hint = new TextView(context);
            hint.setText(hints.get(i));
            EditText input = new EditText(context);
            // There is no signed flag, so the number keyboard offers no minus sign.
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            input.setTextColor(ContextCompat.getColor(context, R.color.thematext));
            row.addView(hint);
            // Width 0 with weight 1 lets the field take the room the label leaves.
            row.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            rows.add(row);
            inputs.add(input);
        }
    }

    /** The number in the field, or null when it is empty. */
    public Double parseValue(EditText input) {
        String text = input.getText().toString();
        // Text that is not a number, such as ".", makes Double.valueOf throw
        // NumberFormatException.
        return text.isEmpty() ? null : Double.valueOf(text);
    }

    /** Whether any field other than the given ones is filled. */
    public boolean hasOtherInput(EditText[] given) {
        for (EditText input : inputs) {
            // Fields are matched by identity, as EditText keeps Object.equals. An empty array
            // returns true as soon as any field has text.
            if (!Arrays.asList(given).contains(input) && input.getText().length() > 0) {
                return true;
            }
        }
        return false;
    }

    /** Writes a value into field i, in the result colour; null leaves the field as it is. */
    public void showResult(int i, Double value) {
        if (value == null) {
            return;
        }
        inputs.get(i).setText(formatter.format(value));
        // Green marks the field as computed, and it is set even on fields the user typed.
        inputs.get(i).setTextColor(Color.GREEN);
    }
}
