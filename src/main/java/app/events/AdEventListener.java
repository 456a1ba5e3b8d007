/*
 * Activity-result callback shared as one INSTANCE. Its handler copies MainActivity.DEFAULT_VALUE
 * into a local and returns without acting on the result.
 */
package app.events;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dorsarex.videodownloader.activity.MainActivity;

public final class AdEventListener implements ActivityResultCallback<ActivityResult> {
    public static final AdEventListener INSTANCE = new AdEventListener();

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        ActivityResult it = result;
        int i = MainActivity.DEFAULT_VALUE;
    }
}
