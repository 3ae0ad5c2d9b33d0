// Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no network, no ads.
package b.c.b.a.a;

/** Ad request. */
public class e {
    /** Builder of an ad request. */
    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
