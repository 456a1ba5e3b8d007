// Stand-in for com.google.android.gms.ads.AdError of the Google Mobile Ads SDK (obfuscated name d.g.b.c.a.a).
package d.g.b.c.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "AdError " + a + ": " + b;
    }
}
