// Stand-in for the start-up internals of the Google Mobile Ads SDK (obfuscated names as MainActivity calls them): no network.
package b.c.b.a.e.a;

/** Start-up status used when the SDK's start-up is unavailable. */
public class lk2 {
    public lk2(kk2 settings) {
    }
}
