/*
 * Closes the settings screen when its back control is tapped, by finishing the activity it was
 * built with.
 */
package app.events;

import android.app.Activity;
import android.view.View;

import com.dorsarex.videodownloader.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public BackClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // A listener built with a null activity throws at the tap, before finish is reached.
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
