// Stand-in for the start-up internals of the Google Mobile Ads SDK (obfuscated names as MainActivity calls them): no network.
package b.c.b.a.e.a;

import android.content.Context;

/** The SDK's feature flags. */
public class s {
    /** Whether the SDK's start-up is available in this session. */
    public static final i<Boolean> v2 = new i<>(true);

    public static void a(Context context) {
    }
}
