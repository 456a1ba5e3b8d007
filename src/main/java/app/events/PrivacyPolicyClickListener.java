/*
 * Opens the privacy policy from the premium screen when its link is tapped.
 */
package app.events;

import android.app.Activity;
import android.view.View;

import com.dorsarex.videodownloader.activity.PremiumActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import app.util.UtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PrivacyPolicyClickListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The policy address comes from string resources, not code, and is handed with this
        // activity to openUrl.
        String string = activity.getString(R.string.privacy_policy_url);
        // If getString returned null, this check throws with the call text as its message.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_policy_url)");
        // How the address is opened, and what happens when nothing can handle it, is left to
        // openUrl.
        UtilKt.openUrl(activity, string);
    }
}
