/*
 * Persists the switch state as the boolean KeyDownloadBg in the settings activity's preferences
 * and changes nothing else.
 */
package app.events;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.dorsarex.videodownloader.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadBgCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public DownloadBgCheckListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // apply commits asynchronously; each toggle overwrites the previous value, so only the
        // last state is kept.
        SharedPreferences.Editor editor = activity.requirePrefs().edit();
        editor.putBoolean("KeyDownloadBg", isChecked);
        editor.apply();
    }
}
