/*
 * Converts a volume typed into one field between mm^3, cm^3, dm^3 (litre) and m^3, recomputing
 * whenever the text or either unit spinner changes. Both spinners share one unit list, so their
 * selected positions are unit indices 0 to 3. convert reads those positions on every call, picks a
 * power-of-1000 factor and writes a formatted result to the output field. Menu handling covers
 * back navigation, the Privacy screen and a plain-text share chooser.
 */
package com.quateto.geometrie_rechner.EinheitenActivitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import b.c.b.a.a.f;
import b.c.b.a.a.h;

import com.quateto.geometrie_rechner.Privacy;
import com.quateto.geometrie_rechner.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class VolumeneinheitenActivity extends AppCompatActivity {

    public EditText inputField, outputField;
    public Spinner spinner, spinner2;
    /**
     * Indices from the latest convert call, 0 for mm^3 up to 3 for m^3. They are refreshed on
     * every call rather than kept in step by the listeners.
     */
    public int int_from= 0;
    public int int_to = 0;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.item1:
                Intent privacy = new Intent(getApplicationContext(), Privacy.class);
                startActivity(privacy);
                return true;
            case R.id.share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=com.quateto.geometrie_rechner";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "jMath-Geometrie-Rechner"));
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The length screen inflates this same layout, so the title, unit names and explanation
        // below are what make it a volume converter.
        setContentView(R.layout.layout_einheiten);
        // Setzt den Actionbar Button so das man  zurückgehen kann
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        h banner = new h(this);
        banner.setAdSize(f.f);
        banner.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        b.c.b.a.a.e request = new b.c.b.a.a.e.a_2().a();
        banner.a(request);
        LinearLayout layout = findViewById(R.id.adlay);
        layout.addView(banner);

        TextView titel = findViewById(R.id.textView3);
        titel.setText("Volumeneinheiten");

        inputField = findViewById(R.id.eingabe);
        outputField = findViewById(R.id.ausgabe);

        spinner = findViewById(R.id.spinner);
        // Four entries, so convert's table covers indices 0 to 3. Both adapters use this one list,
        // so equal positions mean equal units, and any change here requires matching changes to
        // the branches in convert.
        final ArrayList<String> types = new ArrayList<>();
        types.add("mm^3");
        types.add("cm^3");
        types.add("dm^3=L");
        types.add("m^3");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, types)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Get the text view of the spinner collapsed item (non-popup item)
                TextView tv = view.findViewById(android.R.id.text1);

                // Set the text color of spinner item
                tv.setTextColor(Color.WHITE);

                // Return the view
                return view;
            }
        };

        spinner.setAdapter(adapter);
        // Selecting a new source unit reconverts the current input. convert also needs spinner2,
        // which is assigned further down before any callback can read it.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                //Werte werden immer von struktur('mm^3','cm^3','dm^3=L','m^3') übernommen mit entsprechenden zahlen 0, 1, 2, 3
                convert(inputField.getText());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner2 = findViewById(R.id.spinner2);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, types){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Get the text view of the spinner collapsed item (non-popup item)
                TextView tv = view.findViewById(android.R.id.text1);

                // Set the text color of spinner item
                tv.setTextColor(Color.WHITE);

                // Return the view
                return view;
            }
        };
        spinner2.setAdapter(adapter2);
        // A new target unit triggers the same reconversion as the source spinner.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                //Werte werden immer von struktur('mm^3','cm^3','dm^3=L','m^3') übernommen mit entsprechenden zahlen 0, 1, 2, 3
                convert(inputField.getText());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        inputField.requestFocus();
        // Each text change is converted immediately through onTextChanged, and the other two
        // callbacks are intentionally empty.
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                convert(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        TextView erklärung = findViewById(R.id.textView4);
        erklärung.setText("1km^3 = 1000000000m^3\n1m^3 = 1000dm^3\n1dm^3 = 1000cm^3\n1cm^3 = 1000mm^3");

    }
    /**
     * Reads the input and both unit positions, scales the number and shows it in outputField.
     * Empty text or just "." yields 0 and returns early, before any factor is applied.
     */
    public void convert(CharSequence s) {
        Double f;
        // Reading positions here keeps all three callers consistent. A spinner with no selection
        // gives -1, which matches no branch and reaches the final else.
        int_from = spinner.getSelectedItemPosition();
        int_to = spinner2.getSelectedItemPosition();
        if (s.length() != 0 && !".".contentEquals(s)) {
            //umwandel input in double input um mit ihm zu rechnen
            f = Double.valueOf(s.toString());
        } else{
            outputField.setText(String.valueOf(0));
            return;
        }
        Double result = new Double(0);
        // Neighbouring units differ by 1000 because each length step of 10 is cubed, so the factor
        // is 1000 to the power of the index distance. Example: 2 dm^3 to cm^3 (2 to 1) gives 2 *
        // 1000 = 2000, and 1 m^3 to mm^3 (3 to 0) gives 1000000000. That literal still fits in an
        // int, and it is combined with a Double, so no integer overflow occurs. Equal indices
        // leave f as entered.
        if((int_from == 0) && (int_to == 0));
        else if((int_from == 0) && (int_to == 1)){
            f = f/1000;
        }else if((int_from == 0) && (int_to == 2)) {
            f = f/1000000;
        }else if((int_from == 0) && (int_to == 3)) {
            f = f/1000000000;
        }else if((int_from == 1) && (int_to == 0)) {
            f = f*1000;
        }else if((int_from == 1) && (int_to == 1));
        else if((int_from == 1) && (int_to == 2)) {
            f = f/1000;
        }else if((int_from == 1) && (int_to == 3)) {
            f = f/1000000;
        }else if((int_from == 2) && (int_to == 0)) {
            f = f*1000000;
        }else if((int_from == 2) && (int_to == 1)) {
            f = f*1000;
        }else if((int_from == 2) && (int_to == 2));
        else if((int_from == 2) && (int_to == 3)) {
            f = f/1000;
        }else if((int_from == 3) && (int_to == 0)) {
            f = f*1000000000;
        }else if((int_from == 3) && (int_to == 1)) {
            f = f*1000000;
        }else if((int_from == 3) && (int_to == 2)) {
            f = f*1000;
        }else if((int_from == 3) && (int_to == 3));
        else {
            // unbekannte Auswahl ergibt 0
            f = 0.0;
        }

        result = f;
        // Formatting with # and 14 fraction digits prints 1000000000 rather than an exponent form,
        // and 0.000001 stays in plain decimal notation.
        DecimalFormat format = new DecimalFormat("#");
        format.setMaximumFractionDigits(14);

        outputField.setText(String.valueOf(format.format(result).toString()));
    }

}
