package app.events;

import com.dorsarex.videodownloader.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadedAction extends f.q.b.h_2 implements f.q.a.l {
    public final MainActivity activity;

    public AdLoadedAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Closes the loading dialog first, then hands the loaded ad the activity.
     */
    @Override // f.q.a.l
    public Object a(Object adArg) {
        d.g.b.c.a.a0.a appOpenAd = (d.g.b.c.a.a0.a) adArg;
        Intrinsics.checkNotNullParameter(appOpenAd, "it");
        activity.dismissLoadingDialog();
        appOpenAd.d(activity);
        return f.l.a;
    }
}
