package app.events;

import android.app.Activity;
import android.view.View;

import com.dorsarex.videodownloader.activity.SplashActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import app.util.UtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class SplashPrivacyClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashPrivacyClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Same as the premium screen's policy link: the address comes from string resources and is
        // passed with the splash activity to openUrl.
        String string = activity.getString(R.string.privacy_policy_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_policy_url)");
        UtilKt.openUrl(activity, string);
    }
}
