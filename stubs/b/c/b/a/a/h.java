// Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no network, no ads.
package b.c.b.a.a;

import android.content.Context;
import android.view.View;

/** Banner ad view: an empty view that only records its size, unit id and request. */
public class h extends View {
    public f size;
    public String adUnitId;
    public e request;

    public h(Context context) {
        super(context);
    }

    public void setAdSize(f size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: the stand-in keeps the request and shows nothing. */
    public void a(e request) {
        this.request = request;
    }
}
