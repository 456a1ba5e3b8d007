/*
 * Click listener on MainActivity that opens PremiumActivity with an explicit intent and no extras.
 * MainActivity is not finished, so it stays underneath on the back stack.
 */
package app.events;

import android.content.Intent;
import android.view.View;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.activity.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PremiumClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, PremiumActivity.class));
    }
}
