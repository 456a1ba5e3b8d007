// Stand-in for the Google Mobile Ads SDK's internal client API (obfuscated name d.g.b.c.e.a.ar).
package d.g.b.c.e.a;

public final class ar {
}
