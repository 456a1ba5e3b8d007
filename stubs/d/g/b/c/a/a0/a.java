// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd of the Google Mobile Ads SDK (obfuscated name d.g.b.c.a.a0.a).
package d.g.b.c.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.g.b.c.a.l;
import d.g.b.c.a.m;

/** The stand-in never fills, so no instance is ever made. */
public abstract class a {
    /** InterstitialAd.load: nothing is requested; the callback gets a no-fill error on the main looper. */
    public static void a(Context context, String adUnitId, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(m.noFill()));
    }

    /** setFullScreenContentCallback */
    public abstract void c(l callback);

    /** show */
    public abstract void d(Activity activity);

    /** InterstitialAdLoadCallback: a = onAdFailedToLoad, b = onAdLoaded. */
    public abstract static class a_2 {
        public abstract void a(m error);

        public abstract void b(a ad);
    }
}
