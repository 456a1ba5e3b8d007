// Stand-in for com.google.android.gms.ads.FullScreenContentCallback of the Google Mobile Ads SDK (obfuscated name d.g.b.c.a.l).
package d.g.b.c.a;

public class l {
    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void b(a adError) {
    }

    /** onAdShowedFullScreenContent */
    public void c() {
    }
}
