// Stand-in for the Google Mobile Ads SDK's internal ad-size parcel (obfuscated name d.g.b.c.e.a.bq).
package d.g.b.c.e.a;

public final class bq {
    /** the size of an app-open ad */
    public static bq y() {
        return new bq();
    }
}
