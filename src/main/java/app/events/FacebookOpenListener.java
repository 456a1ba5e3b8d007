/*
 * Click listener that tries to launch the installed com.facebook.katana app and falls back to a
 * VIEW intent for the Facebook website when that attempt throws.
 */
package app.events;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorsarex.videodownloader.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public FacebookOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // getLaunchIntentForPackage returns null when the package has no launch activity. Any
            // exception thrown while starting it is caught below.
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
            activity.startActivity(launchIntent);
        } catch (Exception e) {
            // Facebook app missing: open the website instead
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com")));
        }
    }
}
