/*
 * Callback that receives a loaded interstitial ad, hides MainActivity's loading dialog, and then
 * shows the ad over that same activity.
 */
package app.events;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdLoadedAction extends Lambda implements Function1 {
    /**
     * The activity is captured at construction so the ad can be shown on it once loading
     * completes.
     */
    public final MainActivity activity;

    public AdLoadedAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // Function1
    public Object invoke(Object adArg) {
        InterstitialAd interstitialAd = (InterstitialAd) adArg;
        Intrinsics.checkNotNullParameter(interstitialAd, "it");
        // Dismissing first means the loading dialog is not left behind once the ad covers the
        // screen.
        activity.dismissLoadingDialog();
        interstitialAd.show(activity);
        return Unit.INSTANCE;
    }
}
