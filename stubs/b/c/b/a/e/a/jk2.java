// Stand-in for the start-up internals of the Google Mobile Ads SDK (obfuscated names as MainActivity calls them): no network.
package b.c.b.a.e.a;

import android.content.Context;

/** Callback run when the SDK has started. */
public class jk2 {
    public jk2(kk2 settings, Context context) {
    }
}
