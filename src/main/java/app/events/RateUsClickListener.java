package app.events;

import android.view.View;

import app.dialog.RateUsDialog;

import com.dorsarex.videodownloader.activity.MainActivity;

public final class RateUsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the rating dialog under the tag "rateUs", the same tag the overflow menu uses.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.DEFAULT_VALUE;
        f.q.b.g_2.d(activity, "this$0");
        new RateUsDialog().show(activity.getSupportFragmentManager(), "rateUs");
    }
}
