/*
 * Persists the switch state under KeyInternetType and shows enabled or disabled beside the switch
 * on the settings screen. The preference is applied first, so it is stored even if the label
 * update then fails.
 */
package app.events;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dorsarex.videodownloader.activity.SettingActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import app.databinding.SettingsScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InternetTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public InternetTypeCheckListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SharedPreferences.Editor editor = activity.requirePrefs().edit();
        editor.putBoolean("KeyInternetType", isChecked);
        editor.apply();
        // Each branch only picks the view and the string resource, and a single setText after the
        // branches shows the result. For example, unchecked gives internetTypeStatus the disabled
        // string.
        TextView statusView;
        int statusText;
        if (isChecked) {
            SettingsScreenBinding binding = activity.binding;
            // Nothing here catches the UninitializedPropertyAccessException that an unset binding
            // raises. It leaves the callback and the label is not changed.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            statusView = binding.internetTypeStatus;
            statusText = R.string.enabled;
        } else {
            SettingsScreenBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            statusView = binding.internetTypeStatus;
            statusText = R.string.disabled;
        }
        statusView.setText(activity.getString(statusText));
    }
}
