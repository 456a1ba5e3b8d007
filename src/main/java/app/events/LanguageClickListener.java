/*
 * Opens the language screen from settings with an explicit intent. The settings activity is not
 * finished, so it stays underneath on the back stack.
 */
package app.events;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorsarex.videodownloader.activity.Language;
import com.dorsarex.videodownloader.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public LanguageClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The intent carries no extras, so the language screen gets no state from settings.
        activity.startActivity(new Intent(activity, Language.class));
    }
}
