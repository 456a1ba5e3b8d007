/*
 * Stores the dark mode switch state in the settings activity's preferences, then updates the
 * status label and the app-wide night mode. The preference is written before anything that can
 * fail, so the choice is kept even when the screen update throws.
 */
package app.events;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.dorsarex.videodownloader.activity.SettingActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import app.databinding.SettingsScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DarkModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public DarkModeCheckListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // apply writes asynchronously, so the new value is visible in memory at once but reaches
        // disk later.
        SharedPreferences.Editor editor = activity.requirePrefs().edit();
        editor.putBoolean("KeyDarkModeOn", isChecked);
        editor.apply();
        Log.d("darktag", Intrinsics.stringPlus("isChecked = ", Boolean.valueOf(isChecked)));
        // Any exception in this block, including the one raised for an unset binding, is only
        // printed. The label and night mode then stay as they were, while the new preference is
        // already saved.
        try {
            if (isChecked) {
                SettingsScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                binding.darkModeStatus.setText(activity.getString(R.string.enabled));
                // 2 is AppCompatDelegate.MODE_NIGHT_YES and the 1 below is MODE_NIGHT_NO; setting
                // the default mode may recreate running AppCompat activities.
                AppCompatDelegate.setDefaultNightMode(2);
            } else {
                SettingsScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                binding.darkModeStatus.setText(activity.getString(R.string.disabled));
                AppCompatDelegate.setDefaultNightMode(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
