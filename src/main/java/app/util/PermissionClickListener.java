/*
 * Handles a tap on the storage-permission prompt. It re-asks for read and write external storage
 * when the system would show a rationale. Otherwise it opens this app's settings page so the user
 * can grant them by hand.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

public final class PermissionClickListener implements View.OnClickListener {
    public final Activity activity;

    public PermissionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        // Settings opens when neither permission needs a rationale, or when the API is below 23.
        // Example: on API 30 with a rationale for READ, the first clause is false, so a new
        // request is made.
        if ((!ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.READ_EXTERNAL_STORAGE") || Build.VERSION.SDK_INT < 23) && (!ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") || Build.VERSION.SDK_INT < 23)) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A "package:" URI naming this app makes the settings screen open on its own details
            // page.
            intent.setData(Uri.fromParts("package", this.activity.getPackageName(), (String) null));
            this.activity.startActivity(intent);
        } else {
            // Request code 1 identifies this request in the activity's permission result callback.
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

}
