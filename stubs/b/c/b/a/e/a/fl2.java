// Stand-in for the start-up internals of the Google Mobile Ads SDK (obfuscated names as MainActivity calls them): no network.
package b.c.b.a.e.a;

import b.c.b.a.a.o;

/** Request configuration as sent to the settings manager. */
public class fl2 {
    public fl2(o configuration) {
    }
}
