// Stand-in for the start-up internals of the Google Mobile Ads SDK (obfuscated names as MainActivity calls them): no network.
package b.c.b.a.e.a;

/** Reads feature flags. */
public class yh2 {
    public static final yh2 j = new yh2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(i<T> flag) {
            return flag.value;
        }
    }
}
