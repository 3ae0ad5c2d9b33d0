// Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no network, no ads.
package b.c.b.a.a;

/** Ad size. */
public class f {
    /** The standard banner, 320x50 dp. */
    public static final f f = new f();
}
