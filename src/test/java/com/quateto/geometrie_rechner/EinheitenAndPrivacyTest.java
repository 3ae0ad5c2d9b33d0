/*
 * Drives the two unit converter screens and the privacy screen under Robolectric, checking the
 * converted output text and where the menu items lead. Each converter test picks source and target
 * positions in the two spinners, types a number and reads the output field. The menu test runs the
 * same checks for both converters in one loop.
 */
package com.quateto.geometrie_rechner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.quateto.geometrie_rechner.EinheitenActivitys.LaengeneinheitenActivity;
import com.quateto.geometrie_rechner.EinheitenActivitys.VolumeneinheitenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EinheitenAndPrivacyTest {

    @Test
    public void laengeneinheitenConvertUpAndDown() {
        LaengeneinheitenActivity a = Robolectric.setupActivity(LaengeneinheitenActivity.class);
        // Idling the main looper lets queued layout run, so the input field has a measured height
        // and position before it is checked against the window.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityTest.assertInsideWindow(a.inputField);
        assertEquals("Längeneinheiten", ((TextView) a.findViewById(R.id.textView3)).getText().toString());

        // Going from position 3 to position 4 divides by 1000, so 1500 becomes 1.5. Moving the
        // source to position 1 gives .015, a factor of 100000, and the output has no leading zero.
        choose(a.spinner, 3);
        choose(a.spinner2, 4);
        a.inputField.setText("1500");
        assertEquals("1.5", a.outputField.getText().toString());

        choose(a.spinner, 1);
        assertEquals(".015", a.outputField.getText().toString());

        // Target position 0 is ten times below source position 1, so 2 becomes 20.
        choose(a.spinner2, 0);
        a.inputField.setText("2");
        assertEquals("20", a.outputField.getText().toString());

        // Empty input and a lone decimal point both show 0 instead of leaving the output blank.
        a.inputField.setText("");
        assertEquals("0", a.outputField.getText().toString());

        a.inputField.setText(".");
        assertEquals("0", a.outputField.getText().toString());
    }

    @Test
    public void volumeneinheitenConvertUpAndDown() {
        VolumeneinheitenActivity a = Robolectric.setupActivity(VolumeneinheitenActivity.class);

        // Going from position 3 to position 1 multiplies by 10^6, so 2 becomes 2000000. Going from
        // 0 to 2 divides by 10^6, so 5000 becomes .005.
        choose(a.spinner, 3);
        choose(a.spinner2, 1);
        a.inputField.setText("2");
        assertEquals("2000000", a.outputField.getText().toString());

        choose(a.spinner, 0);
        choose(a.spinner2, 2);
        a.inputField.setText("5000");
        assertEquals(".005", a.outputField.getText().toString());

        a.inputField.setText("");
        assertEquals("0", a.outputField.getText().toString());

        a.inputField.setText(".");
        assertEquals("0", a.outputField.getText().toString());
    }

    @Test
    public void convertersMenuOpensPrivacySharesAndGoesUp() {
        for (Class<? extends Activity> converter : new Class[]{LaengeneinheitenActivity.class, VolumeneinheitenActivity.class}) {
            Activity a = Robolectric.setupActivity(converter);
            ShadowActivity shadow = shadowOf(a);

            shadow.clickMenuItem(R.id.item1);
            assertEquals(Privacy.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

            shadow.clickMenuItem(R.id.share);
            // The share item starts a chooser, and the send intent is carried inside it as
            // EXTRA_INTENT, so it is read from there.
            Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.quateto.geometrie_rechner",
                    send.getStringExtra(Intent.EXTRA_TEXT));

            shadow.clickMenuItem(android.R.id.home);
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void privacyShowsTheNoticeAndGoesUp() {
        Privacy a = Robolectric.setupActivity(Privacy.class);
        ViewGroup contentRoot = a.findViewById(android.R.id.content);
        // The notice is the first child of a ScrollView, which is the content root's first child;
        // any other layout makes these casts fail.
        ScrollView content = (ScrollView) contentRoot.getChildAt(0);
        assertEquals(a.getString(R.string.datenschutz), ((TextView) content.getChildAt(0)).getText().toString());

        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    /**
     * The selection listener is dispatched through the looper, so idling after setSelection makes
     * the new unit count before the next setText.
     */
    private static void choose(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
