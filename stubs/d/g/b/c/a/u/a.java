// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd of the Google Mobile Ads SDK (obfuscated name d.g.b.c.a.u.a).
package d.g.b.c.a.u;

import android.app.Activity;

import d.g.b.c.a.l;
import d.g.b.c.a.m;

/** The stand-in never fills, so no instance is ever made; loads fail through {@link a_2#a}. */
public abstract class a {
    /** setFullScreenContentCallback */
    public abstract void a(l callback);

    /** show */
    public abstract void b(Activity activity);

    /** AppOpenAd.AppOpenAdLoadCallback: a = onAdFailedToLoad, b = onAdLoaded(AppOpenAd). */
    public abstract static class a_2 {
        public abstract void a(m error);

        public abstract void b(Object ad);
    }
}
