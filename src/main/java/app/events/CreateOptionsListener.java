/*
 * Click listener that passes the tapped view to the held MainActivity's createOptions. Both null
 * checks throw if the activity or the view is null.
 */
package app.events;

import android.view.View;

import com.dorsarex.videodownloader.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOptionsListener implements View.OnClickListener {
    public final MainActivity activity;

    public CreateOptionsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        activity.createOptions(view);
    }
}
