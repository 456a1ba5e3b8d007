/*
 * Opens the premium screen from settings with a plain explicit intent and leaves the settings
 * activity running beneath it.
 */
package app.events;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorsarex.videodownloader.activity.PremiumActivity;
import com.dorsarex.videodownloader.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumOpenClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public PremiumOpenClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // No extras are sent, so nothing here sets the premium activity's fields such as
        // launchMainOnClose.
        activity.startActivity(new Intent(activity, PremiumActivity.class));
    }
}
