/*
 * Opens each calculator through RechnerActivity with an intent key, types values into its fields,
 * and clicks Berechnen. It then compares every field and the LaTeX steps that the MathView shows.
 * One test per shape uses a standard set of inputs; further tests give other inputs that must
 * reach the same figure by other formulas. The last group covers the screen itself: the intro,
 * colours, reset, the deferred fifth calculation and the up button.
 */
package com.quateto.geometrie_rechner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each calculator as the main screen opens it: values typed into its fields, then Berechnen. */
@RunWith(RobolectricTestRunner.class)
public class RechnerActivityTest {

    @Before
    public void noAdYet() {
        // clickCount is static and survives between tests. Resetting it makes each test count
        // calculations from zero, so the fifth-calculation path runs only where a test asks for
        // it.
        MainActivity.clickCount = 0;
    }

    // One test a calculator; the expected values are worked out by hand, with pi as 3.1416 like the app.

    @Test
    public void kegel() {
        // r=3, h=4: s=sqrt(9+16)=5, G=3.1416*9=28.2744, V=28.2744*4/3=37.6992,
        // M=3.1416*3*5=47.124, O=28.2744+47.124=75.3984.
        RechnerActivity a = calculate("Kegel", "3", "4");
        assertFields(a, "3", "4", "5", "37.6992", "47.124", "75.3984", "28.2744");
        assertSteps(a, "s=\\sqrt{r^2+h^2}=5", "V=\\frac{1}{3}\\pi r^2 h=37.6992", "M=\\pi\\cdot r\\cdot s=47.124",
                "O=\\pi\\cdot r^2+\\pi\\cdot r\\cdot s=75.3984", "G=\\pi\\cdot r^2=28.2744");
    }

    @Test
    public void zylinder() {
        // r=2, h=5: G=3.1416*4=12.5664, V=G*5=62.832, M=2*3.1416*2*5=62.832, so V and M agree
        // here; O=2G+M=87.9648.
        RechnerActivity a = calculate("Zylinder", "2", "5");
        assertFields(a, "2", "5", "62.832", "62.832", "87.9648", "12.5664");
        assertSteps(a, "G=\\pi\\cdot r^2=12.5664", "V=\\pi\\cdot r^2\\cdot h=62.832", "M=2\\pi r h=62.832", "O=2G+M=87.9648");
    }

    @Test
    public void quader() {
        // a=2, b=3, c=4: V=24, O=2(6+8+12)=52, d=sqrt(4+9+16)=sqrt(29)=5.3852.
        RechnerActivity a = calculate("Quader", "2", "3", "4");
        assertFields(a, "2", "3", "4", "24", "52", "5.3852");
        assertSteps(a, "V=a\\cdot b\\cdot c=24", "O=2(ab+ac+bc=52", "d=\\sqrt{a^2+b^2+c^2}=5.3852");
    }

    @Test
    public void prisma() {
        // From the steps, the three given fields are G=10, u=12 and h=5: M=12*5=60, O=2*10+60=80,
        // V=10*5=50.
        RechnerActivity a = calculate("Prisma", "10", "12", "5");
        assertFields(a, "10", "12", "5", "60", "80", "50");
        assertSteps(a, "M=u\\cdot h=60", "O=2G+M=80", "V=G\\cdot h=50");
    }

    @Test
    public void pyramide() {
        // a=6, h=4: G=36, V=36*4/3=48, h_a=sqrt(9+16)=5, d=sqrt(72)=8.4853, s=sqrt(18+16)=5.831,
        // M=2*6*5=60, O=36+60=96.
        RechnerActivity a = calculate("Pyramide", "6", "4");
        assertFields(a, "6", "4", "36", "8.4853", "5", "5.831", "60", "96", "48");
        assertSteps(a, "G=a^2=36", "V=\\frac{1}{3}\\cdot G\\cdot h=48", "h_a=\\sqrt{\\left(\\frac{a}{2}\\right)^2+h^2}=5",
                "d=\\sqrt{2a^2}=8.4853", "s=\\sqrt{\\left(\\frac{d}{2}\\right)^2+h^2}=5.831", "M=2\\cdot a\\cdot h_a=60", "O=G+M=96");
    }

    @Test
    public void kreisring() {
        // r_K=1, r_G=2: A_K=3.1416, A_G=12.5664, A_R=12.5664-3.1416=9.4248, U_K=6.2832,
        // U_G=12.5664, U_R=18.8496.
        RechnerActivity a = calculate("Kreisring", "1", "2");
        assertFields(a, "1", "2", "3.1416", "12.5664", "9.4248", "6.2832", "12.5664", "18.8496");
        assertSteps(a, "A_G=\\pi\\cdot r_G^2=12.5664", "A_K=\\pi\\cdot r_K^2=3.1416", "U_G=2\\cdot\\pi\\cdot r_G=12.5664",
                "U_K=2\\cdot\\pi\\cdot r_K=6.2832", "A_R=A_G-A_K=9.4248", "U_R=U_K+U_G=18.8496");
    }

    @Test
    public void rechteck() {
        // a=3, b=4: A=12, U=6+8=14, d=sqrt(9+16)=5.
        RechnerActivity a = calculate("Rechteck", "3", "4");
        assertFields(a, "3", "4", "12", "14", "5");
        assertSteps(a, "A=a\\cdot b=12", "U=2a+2b=14", "d=\\sqrt{a^2+b^2}=5");
    }

    @Test
    public void trapez() {
        // a=10, b=4, c=5: h=0.5*sqrt(100-36)=0.5*8=4, A=(10+4)*4/2=28, d=sqrt(40+25)=8.0623.
        RechnerActivity a = calculate("Trapez", "10", "4", "5");
        assertFields(a, "10", "4", "5", "4", "28", "8.0623");
        assertSteps(a, "d=\\sqrt{a\\cdot b+c^2}=8.0623", "h=0,5\\cdot\\sqrt{4c^2-(a-b)^2}=4", "A=\\frac{(a+b)\\cdot h}{2}=28");
    }

    @Test
    public void kreis() {
        // r=2: d=4, and A=3.1416*4 and U=2*3.1416*2 both give 12.5664.
        RechnerActivity a = calculate("Kreis", "2");
        assertFields(a, "2", "4", "12.5664", "12.5664");
        assertSteps(a, "A=\\pi\\cdot r^2=12.5664", "U=2\\cdot\\pi\\cdot r=12.5664", "d=2\\cdot r=4");
    }

    @Test
    public void parallelogramm() {
        // a=5 and b=3, with alpha=60 in the fifth field: A=15*sin 60=12.9904, h_a=A/5=2.5981, and
        // A/3=4.3301 fills the fourth field. Then beta=120, e=sqrt(34+15)=7 and
        // f=sqrt(34-15)=4.3589.
        RechnerActivity a = calculate("Parallelogramm", "5", "3", null, null, "60");
        assertFields(a, "5", "3", "2.5981", "4.3301", "60", "120", "12.9904", "16", "7", "4.3589");
        assertSteps(a, "A=a\\cdot b\\cdot\\sin(\\alpha)=12.9904", "U=2a+2b=16", "h_a=\\frac{A}{a}=2.5981", "\\beta=180-\\alpha=120",
                "e=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\beta)}=7", "f=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\alpha)}=4.3589");
    }

    @Test
    public void kugel() {
        // r=3: V=4/3*3.1416*27=113.0976 and O=4*3.1416*9=113.0976 coincide because 4/3*r^3 equals
        // 4*r^2 only at r=3.
        RechnerActivity a = calculate("Kugel", "3");
        assertFields(a, "3", "6", "18.8496", "113.0976", "113.0976");
        assertSteps(a, "V=\\frac{4}{3}\\pi r^3=113.0976", "O=4\\pi r^2=113.0976", "d=2r=6", "U=2\\pi r=18.8496");
    }

    @Test
    public void kreissektor() {
        // r=2, with alpha=90 in the third field: A=3.1416*4*90/360=3.1416,
        // b=3.1416*2*90/180=3.1416, d=4.
        RechnerActivity a = calculate("Kreissektor", "2", null, "90");
        assertFields(a, "2", "4", "90", "3.1416", "3.1416");
        assertSteps(a, "A=\\pi\\cdot r^2\\cdot\\frac{\\alpha}{360}=3.1416", "b=\\pi\\cdot r\\cdot\\frac{\\alpha}{180}=3.1416", "d=2r=4");
    }

    @Test
    public void rechtwinkligesDreieck() {
        // a=3, b=4: c=5, p=16/5=3.2, q=9/5=1.8, alpha=asin(0.6)=36.8699, beta=asin(0.8)=53.1301,
        // A=6, U=12.
        RechnerActivity a = calculate("dreieck_rechtwinklig", "3", "4");
        assertFields(a, "3", "4", "5", "2.4", "36.8699", "53.1301", "3.2", "1.8", "6", "12");
        assertSteps(a, "A=\\frac{a\\cdot b}{2}=6", "c=\\sqrt{a^2+b^2}=5", "U=a+b+c=12", "p=\\frac{b^2}{c}=3.2", "q=\\frac{a^2}{c}=1.8",
                "h=p\\cdot q=2.4", "\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)=36.8699", "\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)=53.1301");
    }

    @Test
    public void allgemeinesDreieck() {
        // a=3 and b=4, with gamma=90 in the ninth field: c=sqrt(25-0)=5,
        // beta=acos(-18/-30)=acos(0.6)=53.1301, alpha=180-90-53.1301=36.8699. A=6, so h_a=12/3=4,
        // h_b=3 and h_c=2.4.
        RechnerActivity a = calculate("dreieck_allgemein", "3", "4", null, null, null, null, null, null, "90");
        assertFields(a, "3", "4", "5", "4", "3", "2.4", "36.8699", "53.1301", "90", "6", "12");
        assertSteps(a, "c=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\gamma)}=5", "\\beta=\\cos^{-1}\\left(\\frac{b^2-a^2-c^2}{-2ac}\\right)=53.1301",
                "\\alpha=180-\\gamma-\\beta=36.8699", "U=a+b+c=12", "h_a=\\frac{2A}{a}=4", "h_b=\\frac{2A}{b}=3", "h_c=\\frac{2A}{c}=2.4");
        // The semiperimeter step spans an align block, and its value 6 follows the closing
        // \end{align}, so it is matched as raw text instead of through assertSteps.
        assertTrue(shown(a).contains("s=\\frac{a+b+c}{2}\n\\end{align}=6$$"));
    }

    @Test
    public void tetraeder() {
        // a=2: h=2/3*sqrt(6)=1.633, V=8/12*sqrt(2)=0.9428, O=4*sqrt(3)=6.9282. The O and h lines
        // are listed with no value after the formula.
        RechnerActivity a = calculate("Tetraeder", "2");
        assertFields(a, "2", "1.633", "0.9428", "6.9282");
        assertSteps(a, "V=\\frac{a^3}{12}\\cdot\\sqrt{2}=0.9428", "O=a^2\\cdot\\sqrt{3}", "h=\\frac{a}{3}\\cdot\\sqrt{6}");
    }

    // Other given values take other paths to the same figure.

    @Test
    public void otherGivenValuesTakeTheirOwnPath() {
        // With only r=2, the cone yields G alone; every other field stays empty and a single step
        // is listed.
        RechnerActivity a = calculate("Kegel", "2");
        assertFields(a, "2", "", "", "", "", "", "12.5664");
        assertSteps(a, "G=\\pi\\cdot r^2=12.5664");

        // V=M=62.832 with r and h empty: h=M^2/(4*pi*V)=3947.86/789.57=5, then
        // r=sqrt(62.832/(3.1416*5))=2.
        a = calculate("Zylinder", null, null, "62.832", "62.832");
        assertFields(a, "2", "5", "62.832", "62.832", "87.9648", "12.5664");
        assertSteps(a, "h=\\frac{M^2}{4\\pi V}=5", "r=\\sqrt{\\frac{V}{\\pi\\cdot h}}=2");

        // c=V/(a*b)=24/6=4, after which the other fields follow as in quader.
        a = calculate("Quader", "2", "3", null, "24");
        assertFields(a, "2", "3", "4", "24", "52", "5.3852");
        assertSteps(a, "c=\\frac{V}{a\\cdot b}=4");

        // G and h alone give V=50 but not u, so u, M and O stay empty.
        a = calculate("Prisma", "10", null, "5");
        assertFields(a, "10", "", "5", "", "", "50");

        // r_K=sqrt(3.1416/3.1416)=1 and r_G=sqrt(12.5664/3.1416)=2.
        a = calculate("Kreisring", null, null, "3.1416", "12.5664");
        assertFields(a, "1", "2", "3.1416", "12.5664", "9.4248", "6.2832", "12.5664", "18.8496");
        assertSteps(a, "A_R=A_G-A_K=9.4248", "r_K=\\sqrt{\\frac{A_K}{\\pi}}=1", "r_G=\\sqrt{\\frac{A_G}{\\pi}}=2");

        // a=3 and d=5 in the fifth field: b=sqrt(25-9)=4.
        a = calculate("Rechteck", "3", null, null, null, "5");
        assertFields(a, "3", "4", "12", "14", "5");
        assertSteps(a, "b=\\sqrt{d^2-a^2}=4");

        // The area goes into the third field: r=sqrt(12.5664/3.1416)=2.
        a = calculate("Kreis", null, null, "12.5664");
        assertFields(a, "2", "4", "12.5664", "12.5664");
        assertSteps(a, "r=\\sqrt{\\frac{A}{\\pi}}=2");

        // r=cbrt(3*113.0976/(4*3.1416))=cbrt(27)=3.
        a = calculate("Kugel", null, null, null, "113.0976");
        assertFields(a, "3", "6", "18.8496", "113.0976", "113.0976");
        assertSteps(a, "r=\\sqrt[3]{\\frac{3V}{4\\pi}}=3");

        // The arc length 3.1416 goes into the fifth field with r=2:
        // alpha=3.1416*180/(3.1416*2)=90.
        a = calculate("Kreissektor", "2", null, null, null, "3.1416");
        assertFields(a, "2", "4", "90", "3.1416", "3.1416");
        assertSteps(a, "\\alpha=\\frac{b\\cdot180}{\\pi\\cdot r}=90");

        // c=10 and alpha=30: a=0.5*10=5, beta=60, q=25/10=2.5, so p=10-2.5=7.5.
        a = calculate("dreieck_rechtwinklig", null, null, "10", null, "30");
        assertFields(a, "5", "8.6603", "10", "4.3301", "30", "60", "7.5", "2.5", "21.6506", "23.6603");
        assertSteps(a, "a=\\sin(\\alpha)\\cdot c=5", "\\beta=90-\\alpha=60", "q=\\frac{a^2}{c}=2.5");

        // p and q as the Kathetensatz shows them (a^2=c\cdot q), whichever values are given
        for (String[] given : new String[][]{{"3", null, null, null, null, null, "3.2"}, {null, null, null, null, null, null, "3.2", "1.8"}}) {
            // The first set gives a=3 and p=3.2, the second p=3.2 and q=1.8; both lead back to c=5
            // and the same figure as rechtwinkligesDreieck.
            a = calculate("dreieck_rechtwinklig", given);
            assertFields(a, "3", "4", "5", "2.4", "36.8699", "53.1301", "3.2", "1.8", "6", "12");
        }

        // The perimeter 12 goes into the eleventh field with a=3 and b=4, which leaves c=12-3-4=5;
        // the rest matches allgemeinesDreieck.
        a = calculate("dreieck_allgemein", "3", "4", null, null, null, null, null, null, null, null, "12");
        assertFields(a, "3", "4", "5", "4", "3", "2.4", "36.8699", "53.1301", "90", "6", "12");

        // h is given at full precision, so that a=3h/sqrt(6) comes out as 2 in the four-decimal
        // format.
        a = calculate("Tetraeder", null, "1.632993161855452");
        assertFields(a, "2", "1.633", "0.9428", "6.9282");
        assertSteps(a, "a=\\frac{3h}{\\sqrt{6}}");
    }

    @Test
    public void pyramideFromSurfaceAndLateralArea() {
        // M=60 and O=96 give G=96-60=36 and a=6, then h_a=60/12=5 and h=sqrt(25-9)=4.
        RechnerActivity a = calculate("Pyramide", null, null, null, null, null, null, "60", "96");
        assertFields(a, "6", "4", "36", "8.4853", "5", "5.831", "60", "96", "48");
        assertSteps(a, "a=\\sqrt{G}=6", "h=\\sqrt{h_a^2-\\left(\\frac{a}{2}\\right)^2}=4");

        // G=36 and O=96: M=96-36=60, h_a=60/(2*6)=5.
        a = calculate("Pyramide", null, null, "36", null, null, null, null, "96");
        assertFields(a, "6", "4", "36", "8.4853", "5", "5.831", "60", "96", "48");
        assertSteps(a, "M=O-G=60", "h_a=\\frac{M}{2a}=5");
    }

    @Test
    public void trapezSideFromHeight() {
        // h=4 replaces c: c=sqrt(16+36/4)=sqrt(25)=5.
        RechnerActivity a = calculate("Trapez", "10", "4", null, "4");
        assertFields(a, "10", "4", "5", "4", "28", "8.0623");
        assertSteps(a, "c=\\sqrt{h^2+\\frac{(a-b)^2}{4}}=5");
    }

    @Test
    public void parallelogrammAnglesFromDiagonalF() {
        // f is given at full precision: alpha=acos((19-25-9)/(-30))=acos(0.5)=60, then beta=120.
        RechnerActivity a = calculate("Parallelogramm", "5", "3", null, null, null, null, null, null, null, "4.358898943540674");
        assertFields(a, "5", "3", "2.5981", "4.3301", "60", "120", "12.9904", "16", "7", "4.3589");
        assertSteps(a, "\\alpha=\\cos^{-1}\\left(\\frac{f^2-a^2-b^2}{-2ab}\\right)=60", "\\beta=180-\\alpha=120");
    }

    // What the screen does around a calculation.

    @Test
    public void opensWithTitleImageFormulasAndOneRowAField() {
        // Kugel has five fields, so the layout holds five rows. The MathView starts with the intro
        // headings and formulas plus the MathJax setup.
        RechnerActivity a = open("Kugel");
        assertEquals("Kugel", a.getTitle());
        assertEquals(R.drawable.ic_kugel, shadowOf(((ImageView) a.findViewById(R.id.imageView2)).getDrawable()).getCreatedFromResId());
        assertEquals(5, ((ViewGroup) a.findViewById(R.id.layout)).getChildCount());
        assertTrue(shown(a).contains("<h4>Volumen</h4>$$V=\\frac{4}{3}\\cdot\\pi\\cdot r^3$$"));
        assertTrue(shown(a).contains("MathJax.Hub.Config"));
    }

    @Test
    public void tooManyOrNoValuesFillNothing() {
        // Giving both r and d is more than the circle takes, so nothing is filled and no step is
        // recorded.
        RechnerActivity a = calculate("Kreis", "2", "4");
        assertFields(a, "2", "4", "", "");
        assertEquals(0, a.formula.results.size());

        // One rectangle side alone is too little, so the other fields stay empty.
        a = calculate("Rechteck", "3");
        assertFields(a, "3", "", "", "", "");

        // Even with every field empty, the click leaves Berechnen disabled.
        a = calculate("Kugel");
        assertFields(a, "", "", "", "", "");
        assertFalse(a.calcButton.isEnabled());
    }

    @Test
    public void resultsAreColouredAndResetClearsEverything() {
        RechnerActivity a = calculate("Rechteck", "3", "4");
        int themeText = ContextCompat.getColor(a, R.color.thematext);
        // The computed field no longer uses the theme colour; every field, typed or computed, is
        // locked until reset.
        assertNotEquals(themeText, a.formula.inputs.get(2).getCurrentTextColor());
        for (EditText input : a.formula.inputs) {
            assertFalse(input.isEnabled());
        }
        assertFalse(a.calcButton.isEnabled());

        // Reset must empty and re-enable every field, restore the theme colour and drop the steps.
        // It must also swap which button is enabled and bring back the intro in the MathView.
        a.resetButton.performClick();

        assertFields(a, "", "", "", "", "");
        for (EditText input : a.formula.inputs) {
            assertTrue(input.isEnabled());
            assertEquals(themeText, input.getCurrentTextColor());
        }
        assertEquals(0, a.formula.results.size());
        assertTrue(a.calcButton.isEnabled());
        assertFalse(a.resetButton.isEnabled());
        assertTrue(shown(a).contains("<h4>Flächeninhalt</h4>$$A=a\\cdot b$$"));
    }

    @Test
    public void fifthCalculationShowsTheInterstitialFirst() {
        RechnerActivity a = open("Kreis");
        // Each of the first four calculations fills the diameter at once; the reset in between
        // makes the field typable again.
        for (int i = 0; i < 4; i++) {
            type(a, "2");
            a.calcButton.performClick();
            assertEquals("4", a.formula.inputs.get(1).getText().toString());
            a.resetButton.performClick();
        }
        type(a, "2");
        a.calcButton.performClick();
        // The fifth click leaves the diameter empty until the main looper runs its queued work.
        // After that, every field is filled and clickCount is back at 0.
        assertEquals("", a.formula.inputs.get(1).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();

        assertFields(a, "2", "4", "12.5664", "12.5664");
        assertEquals(0, MainActivity.clickCount);
    }

    @Test
    public void upGoesBack() {
        RechnerActivity a = open("Kreis");
        // The home item finishes the calculator instead of starting another screen.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    static RechnerActivity open(String key) {
        // rechnerklasseString selects the calculator, with keys such as Kreis or
        // dreieck_rechtwinklig, as the main screen's buttons send them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechnerActivity.class)
                .putExtra("rechnerklasseString", key);
        return Robolectric.buildActivity(RechnerActivity.class, intent).setup().get();
    }

    static void type(RechnerActivity a, String... values) {
        for (int i = 0; i < values.length; i++) {
            // A null value skips its field, so the values keep their place by index.
            if (values[i] != null) {
                a.formula.inputs.get(i).setText(values[i]);
            }
        }
    }

    /** Opens the calculator, types the values into its fields in order (null leaves one empty) and clicks Berechnen. */
    static RechnerActivity calculate(String key, String... values) {
        RechnerActivity a = open(key);
        type(a, values);
        a.calcButton.performClick();
        // Idling after the click runs any work the activity queued, so the fields and the MathView
        // are final when the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static void assertFields(RechnerActivity a, String... expected) {
        // Every field is compared in order, so the expected values must name each field, with an
        // empty string for one left blank.
        String[] actual = new String[a.formula.inputs.size()];
        for (int i = 0; i < actual.length; i++) {
            actual[i] = a.formula.inputs.get(i).getText().toString();
        }
        assertArrayEquals(expected, actual);
    }

    /** Each step is listed in the MathView. */
    static void assertSteps(RechnerActivity a, String... steps) {
        for (String step : steps) {
            // Each step must appear as its own list item wrapped in $$, so a step text that is
            // only part of a listed step fails.
            assertTrue(step + " in " + shown(a), shown(a).contains("<li>$$" + step + "$$</li>"));
        }
    }

    static String shown(RechnerActivity a) {
        // The MathView's content is read back as the last HTML it received through
        // loadDataWithBaseURL.
        return shadowOf(a.mathView).getLastLoadDataWithBaseURL().data;
    }
}
