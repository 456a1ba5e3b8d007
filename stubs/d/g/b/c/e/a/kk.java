// Stand-in for the Google Mobile Ads SDK's internal adapter around an app-open load callback (obfuscated name d.g.b.c.e.a.kk).
package d.g.b.c.e.a;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class kk {
    private final AppOpenAd.AppOpenAdLoadCallback callback;
    public final String a;

    public kk(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.a = adUnitId;
    }

    /** onAdFailedToLoad */
    public void b(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
