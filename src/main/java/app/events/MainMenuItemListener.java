/*
 * Handles picks from MainActivity's popup menu. Feedback opens a dialog whose submit button sends
 * through FeedbackSendListener. Privacy policy opens a URL from resources. Rate shows
 * RateUsDialog. Settings starts SettingActivity. Share sends a store link together with the share
 * text. Every pick, matched or not, returns true, so the menu treats it as handled.
 */
package app.events;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RatingBar;

import app.dialog.RateUsDialog;
import app.util.DialogUtils;
import app.util.FeedbackSendListener;
import app.util.UtilKt;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.activity.SettingActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainMenuItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        switch (menuItem.getItemId()) {
            case R.id.feedback: {
                String tag = DialogUtils.TAG;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Dialog dialog = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which drops the title bar. It must be
                // requested before setContentView, which is why it comes first.
                dialog.requestWindowFeature(1);
                dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.feedback_dialog, null, false));
                dialog.setCancelable(true);
                // These lookups rely on feedback_dialog containing the ids rb, feedback_input and
                // submit; findViewById returns null for any id it lacks.
                RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.rb);
                EditText feedbackInput = (EditText) dialog.findViewById(R.id.feedback_input);
                Button submitButton = (Button) dialog.findViewById(R.id.submit);
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        // Color 0 is fully transparent, so only the inflated layout is drawn and
                        // the window's default background is hidden.
                        decorView.setBackgroundColor(0);
                    }
                }
                // The listener gets the views themselves rather than their current values, so it
                // can read the rating and text when submit is pressed.
                submitButton.setOnClickListener(new FeedbackSendListener(feedbackInput, ratingBar, activity));
                dialog.show();
                break;
            }
            case R.id.privacy_policy:
                String string = activity.getString(R.string.privacy_policy_url);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_policy_url)");
                UtilKt.openUrl(activity, string);
                break;
            case R.id.rate:
                // The tag rateUs names the fragment in the manager, the same tag
                // RateUsClickListener uses.
                new RateUsDialog().show(activity.getSupportFragmentManager(), "rateUs");
                break;
            case R.id.settings:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.share:
                // Appending this app's own package name makes the link point at the installed
                // app's store listing.
                String str = Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", activity.getPackageName());
                // The message is the share-text resource, a newline, and then the link.
                UtilKt.shareText(activity, activity.getString(R.string.app_share_text) + "\n" + str);
                break;
        }
        return true;
    }
}
