/*
 * Click listener that shows a new RateUsDialog on MainActivity's support fragment manager under
 * the tag rateUs. This is the same dialog and tag that the popup menu's rate item uses.
 */
package app.events;

import android.view.View;

import app.dialog.RateUsDialog;

import com.dorsarex.videodownloader.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateUsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        new RateUsDialog().show(activity.getSupportFragmentManager(), "rateUs");
    }
}
