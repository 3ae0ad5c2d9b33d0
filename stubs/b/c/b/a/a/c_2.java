// Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no network, no ads.
package b.c.b.a.a;

/** Ad listener. */
public abstract class c_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void c(l error) {
    }

    /** The ad was loaded. */
    public void f() {
    }
}
