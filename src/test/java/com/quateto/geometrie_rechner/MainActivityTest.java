/*
 * Checks the main screen under Robolectric: its three tabs, its options menu, and that each button
 * on the pager's pages starts the right activity. Calculator buttons on pages 0 and 1 are followed
 * into a RechnerActivity built from the started intent, to read which calculator class and title
 * it chose. Converter buttons on page 2 are checked after a recreate. The two static helpers at
 * the end are also called from the other test classes.
 */
package com.quateto.geometrie_rechner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quateto.geometrie_rechner.EinheitenActivitys.LaengeneinheitenActivity;
import com.quateto.geometrie_rechner.EinheitenActivitys.VolumeneinheitenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import b.c.b.a.a.h;
import b.c.b.a.e.a.kk2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as its launcher does. */
    @Test
    public void startsWithAdTabsAndMenu() {
        // setupActivity runs create, start and resume, so the tabs and menu exist, but the pager
        // height is checked only after the looper idle further down.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(kk2.c().c);
        LinearLayout adlay = activity.findViewById(R.id.adlay);
        assertTrue(adlay.getChildAt(0) instanceof h);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Flächen", tabs.getTabAt(0).getText());
        assertEquals("Körper", tabs.getTabAt(1).getText());
        assertEquals("Einheiten", tabs.getTabAt(2).getText());
        // The menu is filled by calling onCreateOptionsMenu directly on a RoboMenu; it must return
        // true for a menu to be shown.
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.item1));
        assertNotNull(menu.findItem(R.id.share));

        // Only after the queued layout runs does the pager have a height, and only then can the
        // first button on page 0 be checked against the window.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.pager).getHeight() > 0);
        assertInsideWindow(buttonsOfPage(activity, 0).get(0));
    }

    @Test
    public void calculatorButtonsOpenTheirCalculators() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<String> keys = new ArrayList<>();
        // Pages 0 and 1 hold the calculator buttons; page 2 holds the converters, which are tested
        // separately.
        for (int page = 0; page < 2; page++) {
            for (Button button : buttonsOfPage(activity, page)) {
                button.performClick();
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(RechnerActivity.class.getName(), intent.getComponent().getClassName());
                // The calculator is built from the exact intent the button started, so the extra
                // in that intent decides which calculator opens.
                RechnerActivity rechner = Robolectric.buildActivity(RechnerActivity.class, intent).setup().get();
                // Keys use underscores where the button label has spaces, so the label must match
                // the key after that replacement.
                assertEquals(button.getText().toString(), intent.getStringExtra("rechnerklasseString").replace('_', ' '));
                assertTrue(rechner.formula.inputs.size() > 0);
                keys.add(rechner.formula.getClass().getSimpleName() + ":" + rechner.getTitle());
            }
        }
        // Records, in button order, the calculator class that each key selects and the title that
        // the screen shows.
        assertEquals("[Rectangle:Rachteck, TrapezoidCalculator:Trapez, Circle:Kreis, CircleRing:Kreisring,"
                + " CircleSector:Kreissektor, ParallelogramCalculator:Parallelogramm,"
                + " RightTriangleCalculator:Rechtwinkliges Dreieck, TriangleCalculator:Allgemeines Dreieck,"
                + " Cone:Kegel, Cylinder:Zylinder, Cuboid:Quader, PrismaCalculator:Prisma,"
                + " SquarePyramid:Pyramide, SphereCalculator:Kugel, Tetrahedron:Tetraeder]", keys.toString());
    }

    @Test
    public void converterButtonsOpenTheConvertersAfterRecreate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys and rebuilds the activity, so this checks that the converter buttons
        // are wired again on the new instance, with exactly two on page 2.
        controller.recreate();
        MainActivity activity = controller.get();
        List<Button> buttons = buttonsOfPage(activity, 2);
        assertEquals(2, buttons.size());
        buttons.get(0).performClick();
        assertEquals(LaengeneinheitenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        buttons.get(1).performClick();
        assertEquals(VolumeneinheitenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensPrivacyAndShares() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);

        shadow.clickMenuItem(R.id.item1);
        assertEquals(Privacy.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        shadow.clickMenuItem(R.id.share);
        // Share starts a chooser that wraps an ACTION_SEND intent carrying the app's store address
        // as plain text.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.quateto.geometrie_rechner",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The view is laid out where a user can see and touch it. */
    static void assertInsideWindow(View view) {
        // The view's top, in window coordinates, must be at or below zero. Its bottom must not
        // pass the root view's height, and its own height must be above zero.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue(view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight());
    }

    static List<Button> buttonsOfPage(MainActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Switching pages without a smooth scroll and then idling lets the pager create the page's
        // fragment view before it is read.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter's instantiateItem hands back the page's SeiteFragment. The first child of
        // its view is the layout whose children must all be Buttons, or the cast fails.
        View pageView = ((SeiteFragment) pager.getAdapter().instantiateItem(pager, page)).getView();
        List<Button> buttons = new ArrayList<>();
        ViewGroup layout = (ViewGroup) ((ViewGroup) pageView).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            buttons.add((Button) layout.getChildAt(i));
        }
        return buttons;
    }
}
