package app.events;

import android.view.View;

import com.dorsarex.videodownloader.activity.MainActivity;

public final class CreateOptionsListener implements View.OnClickListener {
    public final MainActivity activity;

    public CreateOptionsListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the clicked view itself on to createOptions.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.DEFAULT_VALUE;
        f.q.b.g_2.d(activity, "this$0");
        f.q.b.g_2.c(view, "it");
        activity.createOptions(view);
    }
}
