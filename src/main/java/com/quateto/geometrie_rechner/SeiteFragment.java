/*
 * Builds one tab of the main screen in code. newInstance stores the tab index in the fragment's
 * arguments. onCreateView reads that index, takes the matching row of SEITEN and adds one button
 * per name inside a scroll view. Each click starts the screen that intentFor picks for that name.
 * TITEL's entries line up by index with SEITEN's rows, so the index must be 0 to 2, or creating
 * the view throws ArrayIndexOutOfBoundsException.
 */
package com.quateto.geometrie_rechner;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.quateto.geometrie_rechner.EinheitenActivitys.LaengeneinheitenActivity;
import com.quateto.geometrie_rechner.EinheitenActivitys.VolumeneinheitenActivity;

/** A tab of the main screen: a button for each calculator or unit converter on it. */
public class SeiteFragment extends Fragment {

    public static final String[] TITEL = {"Flächen", "Körper", "Einheiten"};
    // Calculators by their key in RechnerActivity; the last tab holds the unit converters
    public static final String[][] SEITEN = {
            {"Rechteck", "Trapez", "Kreis", "Kreisring", "Kreissektor", "Parallelogramm", "dreieck_rechtwinklig", "dreieck_allgemein"},
            {"Kegel", "Zylinder", "Quader", "Prisma", "Pyramide", "Kugel", "Tetraeder"},
            {"Längeneinheiten", "Volumeneinheiten"}};

    /**
     * The index goes in the arguments Bundle, not a field, so the system can recreate the fragment
     * with the same tab.
     */
    public static SeiteFragment newInstance(int seite) {
        SeiteFragment fragment = new SeiteFragment();
        Bundle args = new Bundle();
        args.putInt("seite", seite);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // requireArguments throws IllegalStateException if the fragment was made without
        // newInstance.
        for (final String name : SEITEN[requireArguments().getInt("seite")]) {
            Button button = new Button(getContext());
            // Only the label swaps underscores for spaces: "dreieck_rechtwinklig" shows as
            // "dreieck rechtwinklig", but the click still passes the unchanged key.
            button.setText(name.replace('_', ' '));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(intentFor(name));
                }
            });
            layout.addView(button);
        }
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(layout);
        return scrollView;
    }

    /**
     * The two unit names open their own activities. Every other name goes, unchanged, to
     * RechnerActivity as the extra "rechnerklasseString".
     */
    private Intent intentFor(String name) {
        if (name.equals("Längeneinheiten")) {
            return new Intent(getContext(), LaengeneinheitenActivity.class);
        }
        if (name.equals("Volumeneinheiten")) {
            return new Intent(getContext(), VolumeneinheitenActivity.class);
        }
        return new Intent(getContext(), RechnerActivity.class).putExtra("rechnerklasseString", name);
    }
}
