/*
 * Starts a download for the chosen quality when clicked. It reads the URL and extension from
 * shared holders that are filled elsewhere before the click. On a metered network, unless the
 * saved preference says to skip the warning, it first shows the network warning dialog. That
 * dialog's "use data" lambda repeats the direct-download steps.
 */
package app.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorsarex.videodownloader.activity.MainActivity;

import app.download.model.FbDoc;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * A Ref holder whose element is read only at click time, so a value written after construction
     * is picked up.
     */
    public final Ref.ObjectRef url;
    public final Activity activity;
    public final Ref.ObjectRef extension;
    public final BottomSheetDialog docDialog;

    public DownloadClickListener(Ref.ObjectRef url, Activity activity, Ref.ObjectRef extension, BottomSheetDialog docDialog) {
        this.url = url;
        this.activity = activity;
        this.extension = extension;
        this.docDialog = docDialog;
    }

    @Override
    public final void onClick(View it) {
        // No quality chosen yet (null or empty URL) only shows a toast; nothing is started and the
        // sheet stays open.
        if (((String) this.url.element) == null || ((String) this.url.element).length() == 0) {
            Toast.makeText(this.activity, "Select Quality!", Toast.LENGTH_SHORT).show();
        } else {
            boolean MET = UtilKt.isMeteredNetwork(this.activity);

            // The activity must be a MainActivity, or this cast throws ClassCastException.
            SharedPreferences prefs = ((MainActivity) this.activity).getPref();

            // True means the user chose to ignore the metered warning. An absent key defaults to
            // false, so the warning is shown.
            boolean internetType = prefs.getBoolean("KeyInternetType", false);

            // Example: metered = true with the key unset gives true && true, so the warning shows.
            // Metered = false, or the key true, downloads at once.
            if (MET && !internetType) {
                // Show dialog if on mobile data and not ignoring warning
                DialogUtils.showNetworkWarning(
                        (Activity) this.activity,
                        () -> {
                            // "Use Data" action
                            UtilKt.setRated(true);
                            // The counter is incremented before logging, so the logged value
                            // already includes this click.
                            Log.d("downloadClickCounter", "downloadClickCounter = " + (++UtilKt.sessionCount));
                            // The title passed on is null when no video links are stored.
                            FbDoc videoLinks = UtilKt.getVideoLinks();
                            ((MainActivity) this.activity).startDownloadService(
                                    (String) this.url.element,
                                    (String) this.extension.element,
                                    videoLinks == null ? null : videoLinks.title
                            );
                            // The bottom sheet closes only after "use data"; UseDataListener then
                            // dismisses the warning dialog itself.
                            docDialog.dismiss();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            // "Wi-Fi On" action
                            UtilKt.openWifiSettings((MainActivity) this.activity);
                            // This branch opens Wi-Fi settings and leaves the bottom sheet open,
                            // so the user can return and tap download again.
                            return Unit.INSTANCE;
                        }
                );

            } else {
                // Direct download if on Wi-Fi or already ignoring warning
                UtilKt.setRated(true);
                Log.d("downloadClickCounter", "downloadClickCounter = " + (++UtilKt.sessionCount));
                FbDoc videoLinks = UtilKt.getVideoLinks();
                ((MainActivity) this.activity).startDownloadService(
                        (String) this.url.element,
                        (String) this.extension.element,
                        videoLinks == null ? null : videoLinks.title
                );
                docDialog.dismiss();
            }
        }
    }
}
