// Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no network, no ads.
package b.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Interstitial ad. The stand-in reports every load as done (f()) on the main thread, and e() "shows" it
 * and closes it at once (a()), so the app goes on as after a real ad.
 */
public class k {
    public c_2 listener;

    public k(Context context) {
    }

    public void c(String adUnitId) {
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad: reports it loaded once the main thread gets to it, like the real asynchronous load. */
    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.f();
                }
            }
        });
    }

    /** Shows the ad: nothing to see, it is closed at once. */
    public void e() {
        listener.a();
    }
}
