// Stand-in for the start-up internals of the Google Mobile Ads SDK (obfuscated names as MainActivity calls them): no network.
package b.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/** Handler of the main thread. */
public class xm {
    public static final Handler b_4 = new Handler(Looper.getMainLooper());
}
