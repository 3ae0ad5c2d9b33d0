// Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no network, no ads.
package b.c.b.a.a.w;

/** Listener told when the ads SDK has started. */
public interface c_2 {
}
