/*
 * Shows the privacy text from the string resource datenschutz in a TextView inside a ScrollView,
 * all built in code with no layout file, and makes the action bar's up arrow act like the back
 * button.
 */
package com.quateto.geometrie_rechner;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The privacy screen, opened from the menu's item1. */
public class Privacy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.datenschutz);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(text);
        setContentView(scrollView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Sending the up arrow to the back dispatcher closes this screen the same way the
            // system back button does.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        // Other menu items get the default handling.
        return super.onOptionsItemSelected(item);
    }
}
