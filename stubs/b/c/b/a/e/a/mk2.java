// Stand-in for the start-up internals of the Google Mobile Ads SDK (obfuscated names as MainActivity calls them): no network.
package b.c.b.a.e.a;

import b.c.b.a.a.w.c_2;

/** Tells the app's listener that start-up is over. */
public class mk2 implements Runnable {
    public mk2(kk2 settings, c_2 listener) {
    }

    @Override
    public void run() {
    }
}
