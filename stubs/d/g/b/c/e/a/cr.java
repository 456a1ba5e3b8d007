// Stand-in for the Google Mobile Ads SDK's internal client holder (obfuscated name d.g.b.c.e.a.cr).
package d.g.b.c.e.a;

public final class cr {
    public static final cr f = new cr();
    public final ar b = new ar();
}
