/*
 * Continue button on the splash screen. When UtilKt.isWaiting is set, it goes straight to
 * MainActivity. Otherwise it enforces the privacy checkbox on the first launch, increments the
 * stored launch counter, and opens MainActivity with source set to premium. Both paths finish the
 * splash activity so Back cannot return to it.
 */
package app.events;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.databinding.ShimmerItemBinding;
import app.util.UtilKt;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashContinueListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashContinueListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SplashActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A missing key defaults to 1, so a fresh install counts as the first launch.
        int appLaunchCount = activity.getPrefs().getInt("KeyCountAppOpens", 1);
        if (!UtilKt.isWaiting) {
            ShimmerItemBinding shimmerItemBinding = activity.binding;
            if (shimmerItemBinding != null) {
                // On the first launch the privacy policy box has to be ticked
                if ((!shimmerItemBinding.selectCheckBox.isChecked() || appLaunchCount != 1) && appLaunchCount <= 1) {
                    // Reached when the count is 1 and the box is unchecked, or when the count is 0
                    // or below. With a count of 2, the test 2 <= 1 fails, so the checkbox is
                    // ignored.
                    Toast.makeText(activity, "You must agree to our Privacy Policy.", 0).show();
                    return;
                }
                // Rereads the counter and adds one; for example, 1 becomes 2, so later taps skip
                // the checkbox test.
                int appLaunchCount2 = activity.getPrefs().getInt("KeyCountAppOpens", 1) + 1;
                SharedPreferences.Editor prefEditor = activity.getPrefs().edit();
                prefEditor.putInt("KeyCountAppOpens", appLaunchCount2);
                prefEditor.apply();
                Intent destination = new Intent(activity, MainActivity.class);
                destination.putExtra("source", "premium");
                activity.startActivity(destination);
                activity.finish();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // In the waiting path the counter is not advanced and no source extra is attached.
        Intent destination2 = new Intent(activity, MainActivity.class);
        activity.startActivity(destination2);
        activity.finish();
    }
}
