// Stand-in for the Google Mobile Ads SDK's internal app-open orientation parcel (obfuscated name d.g.b.c.e.a.hq).
package d.g.b.c.e.a;

public final class hq {
    public final int a;

    public hq(int orientation) {
        this.a = orientation;
    }
}
