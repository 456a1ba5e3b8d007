// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener of the Google Mobile Ads SDK (obfuscated name d.g.b.c.a.y.c_2).
package d.g.b.c.a.y;

public interface c_2 {
    /** onInitializationComplete */
    void a(b_2 status);
}
