/*
 * Opens the selected media URL in an external player through an ACTION_VIEW intent. The URL and
 * extension are read from the shared Ref holders at click time.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PlayVideoListener implements View.OnClickListener {
    public final Ref.ObjectRef url;
    public final Ref.ObjectRef extension;
    public final Activity activity;

    public PlayVideoListener(Ref.ObjectRef url, Ref.ObjectRef extension, Activity activity) {
        this.url = url;
        this.extension = extension;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // With no quality selected (null or empty URL), only a toast is shown.
        if (((String) this.url.element) == null || ((String) this.url.element).length() == 0) {
            Toast.makeText(this.activity, "Select Quality!", Toast.LENGTH_SHORT).show();
        } else {
            Intent playQuality = new Intent("android.intent.action.VIEW");
            playQuality.setDataAndType(Uri.parse((String) this.url.element), Intrinsics.areEqual((String) this.extension.element, ".mp4") ? "video/mp4" : Intrinsics.areEqual((String) this.extension.element, ".mp3") ? "audio/*" : "video/mp4");
            this.activity.startActivity(playQuality);
        }
    }

}
