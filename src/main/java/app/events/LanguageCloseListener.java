/*
 * Click listener that closes the Language screen by finishing the held activity. The value read
 * from Language.INITIAL_VALUE does not change the outcome.
 */
package app.events;

import android.view.View;

import com.dorsarex.videodownloader.activity.Language;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageCloseListener implements View.OnClickListener {
    public final Language activity;

    public LanguageCloseListener(Language activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = Language.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
