// Stand-in for the start-up internals of the Google Mobile Ads SDK (obfuscated names as MainActivity calls them): no network.
package b.c.b.a.e.a;

import android.content.Context;

/** Mediation adapter registry, one per process. */
public class pa {
    public static pa b;

    public void b(Context context, String unused) {
    }
}
