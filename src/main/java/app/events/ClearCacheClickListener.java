/*
 * Clears the WebView cache from the settings screen and confirms this with a short toast.
 */
package app.events;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.dorsarex.videodownloader.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ClearCacheClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A new WebView is created only to reach clearCache; the WebView cache is shared by the
        // whole app, and passing true also removes the files on disk.
        new WebView(activity).clearCache(true);
        Toast.makeText(activity, "Cache cleared!", Toast.LENGTH_SHORT).show();
    }
}
