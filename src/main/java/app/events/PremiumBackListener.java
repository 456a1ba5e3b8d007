/*
 * Click listener that sends a tap on the premium screen's back control to
 * PremiumActivity.onBackPressed, so the activity's own back handling applies just as it does for
 * the hardware key.
 */
package app.events;

import android.view.View;

import com.dorsarex.videodownloader.activity.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumBackListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumBackListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PremiumActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
