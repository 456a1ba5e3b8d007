/*
 * Shows a short toast on the settings screen with the message that UtilKt.getInfoMessage builds
 * for the activity.
 */
package app.events;

import android.view.View;
import android.widget.Toast;

import com.dorsarex.videodownloader.activity.SettingActivity;

import app.util.UtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShowInfoClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ShowInfoClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The message is rebuilt on every tap, so it reflects whatever getInfoMessage returns at
        // that moment.
        Toast.makeText(activity, UtilKt.getInfoMessage(activity), Toast.LENGTH_SHORT).show();
    }
}
