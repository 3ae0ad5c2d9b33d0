// Stand-in for the start-up internals of the Google Mobile Ads SDK (obfuscated names as MainActivity calls them): no network.
package b.c.b.a.e.a;

/** Creates mediation adapters; the stand-in has none. */
public class ua {
}
