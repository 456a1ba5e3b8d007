// Stand-in for the Google Mobile Ads SDK's internal mediation adapter creator (obfuscated name d.g.b.c.e.a.q50).
package d.g.b.c.e.a;

/** The stand-in creates no adapters. */
public final class q50 {
}
