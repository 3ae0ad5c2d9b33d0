// Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no network, no ads.
package b.c.b.a.a;

import android.content.Context;
import android.view.View;

/** Banner ad view: an empty view as wide as it is given and 0 px high; size, unit id and request change nothing. */
public class h extends View {
    public h(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    public void setAdSize(f size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad: the stand-in shows nothing. */
    public void a(e request) {
    }
}
