/*
 * Click listener on the premium screen that opens the privacy-policy URL stored in resources
 * through UtilKt.openUrl, the same route the main popup menu uses.
 */
package app.events;

import android.view.View;

import com.dorsarex.videodownloader.activity.PremiumActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import app.util.UtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PrivacyPolicyListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PremiumActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String string = activity.getString(R.string.privacy_policy_url);
        // getString returns a non-null value for an existing resource. The check enforces the
        // Kotlin non-null contract before the URL is passed on.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_policy_url)");
        UtilKt.openUrl(activity, string);
    }
}
