/*
 * Receives a loaded interstitial ad, closes the fragment's loading dialog and shows the ad over
 * the activity captured at tap time.
 */
package app.downloads;

import androidx.fragment.app.FragmentActivity;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowInterstitialAd extends Lambda implements Function1 {
    public final FragmentActivity $activity;
    public final DownloadsFragment this_ShowInterstitialAd;

    public ShowInterstitialAd(DownloadsFragment downloadsFragment, FragmentActivity activity) {
        super(1);
        this.this_ShowInterstitialAd = downloadsFragment;
        this.$activity = activity;
    }

    @Override
    public Object invoke(Object loaded) {
        // The argument must be a non-null InterstitialAd. The captured activity must be a
        // MainActivity for the cast below to succeed.
        InterstitialAd ad = (InterstitialAd) loaded;
        Intrinsics.checkNotNullParameter(ad, "it");
        this.this_ShowInterstitialAd.dismissLoadingDialog();
        ad.show((MainActivity) this.$activity);
        return Unit.INSTANCE;
    }
}
