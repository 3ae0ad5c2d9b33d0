// Stand-in for the start-up internals of the Google Mobile Ads SDK (obfuscated names as MainActivity calls them): no network.
package b.c.b.a.e.a;

/** A feature flag with its value. */
public class i<T> {
    public final T value;

    public i(T value) {
        this.value = value;
    }
}
