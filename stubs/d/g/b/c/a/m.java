// Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK (obfuscated name d.g.b.c.a.m).
package d.g.b.c.a;

public class m extends a {
    /** Code 3 is ERROR_CODE_NO_FILL: the stand-in never has an ad to serve. */
    public static m noFill() {
        return new m(3, "No fill.");
    }

    public m(int code, String message) {
        super(code, message);
    }
}
