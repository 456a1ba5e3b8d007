package app.downloads;

import androidx.fragment.app.FragmentActivity;

import com.dorsarex.videodownloader.activity.MainActivity;

import f.q.b.g_2;
import f.q.b.h_2;

public final class ShowInterstitialAd extends h_2 implements f.q.a.l {
    public final FragmentActivity $activity;
    public final DownloadsFragment this_ShowInterstitialAd;

    public ShowInterstitialAd(DownloadsFragment downloadsFragment, FragmentActivity activity) {
        super(1);
        this.this_ShowInterstitialAd = downloadsFragment;
        this.$activity = activity;
    }

    @Override
    public Object a(Object loaded) {
        d.g.b.c.a.a0.a ad = (d.g.b.c.a.a0.a) loaded;
        g_2.d(ad, "it");
        this.this_ShowInterstitialAd.dismissLoadingDialog();
        // The host activity must be a MainActivity, or this cast throws. The loading dialog is
        // dismissed before the ad is shown.
        ad.d((MainActivity) this.$activity);
        return f.l.a;
    }
}
