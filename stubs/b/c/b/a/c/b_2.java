// Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no network, no ads.
package b.c.b.a.c;

/** Wrapper that hands an object across the SDK's boundary. */
public class b_2<T> {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
