// Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no network, no ads.
package b.c.b.a.a;

/** Request configuration; -1 means "not set". */
public class o {
    public int a = -1;
    public int b = -1;
}
