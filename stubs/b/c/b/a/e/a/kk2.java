// Stand-in for the start-up internals of the Google Mobile Ads SDK (obfuscated names as MainActivity calls them): no network.
package b.c.b.a.e.a;

import android.content.Context;

import b.c.b.a.a.o;
import b.c.b.a.a.w.c_2;

/** Mobile ads settings, one per process. */
public class kk2 {
    private static kk2 instance;

    public final Object a_5 = new Object();
    /** Whether the SDK has been started. */
    public boolean c;
    public bj2 b_4;
    public o e = new o();
    public lk2 f;

    public static synchronized kk2 c() {
        if (instance == null) {
            instance = new kk2();
        }
        return instance;
    }

    /** Connects to the settings manager: here the local stand-in. */
    public void b(Context context) {
        if (b_4 == null) {
            b_4 = new bj2();
        }
    }

    /** Version of the SDK. */
    public String a() {
        return "0";
    }

    /** The app's start-up listener as handed to the settings manager; the stand-in has no status to pass on. */
    public class a_2 {
        public a_2(c_2 listener, Object unused) {
        }
    }
}
