/*
 * Resets shared download state when a dialog closes. It clears the stored video links and the
 * current path, resets the ad-shown flag, and empties DialogUtils.links.
 */
package app.util;

import android.content.DialogInterface;

public final class ResetOnDismissListener implements DialogInterface.OnDismissListener {
    public static final ResetOnDismissListener INSTANCE = new ResetOnDismissListener();
    @Override
    public final void onDismiss(DialogInterface dialog) {
        UtilKt.setVideoLinks(null);
        UtilKt.setCurrentPath("");
        UtilKt.hasAdShown = false;
        // The list is cleared only when it has entries.
        if (!DialogUtils.links.isEmpty()) {
            DialogUtils.links.clear();
        }
    }

    public ResetOnDismissListener() {
    }
}
