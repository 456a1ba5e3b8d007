/*
 * Removes one file from the multi-select set shared through DownloadsFragment's static fields when
 * its marker is clicked. It hides the clicked view and updates the count label inside the given
 * layout. When the last file is deselected, it also hides that layout, turns multi-select mode off
 * and runs the onDeselected callback.
 */
package app.download.ui;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import java.io.File;
import java.util.ArrayList;

import app.downloads.DownloadsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeselectFileClickListener implements View.OnClickListener {
    public final File file;
    public final RelativeLayout layout;
    public final Function0 onDeselected;

    public DeselectFileClickListener(File file, RelativeLayout layout, Function0 onDeselected) {
        this.file = file;
        this.layout = layout;
        this.onDeselected = onDeselected;
    }


    @Override
    public final void onClick(View it) {
        File file = this.file;
        RelativeLayout layout = this.layout;
        Function0 onDeselected = this.onDeselected;
        // The clicked view is hidden first, whatever the selection set contains.
        it.setVisibility(View.GONE);

        DownloadsFragment instance = DownloadsFragment.instance;


        ArrayList<File> selectedFiles = DownloadsFragment.selectedFiles;
        // remove drops only the first equal entry and does nothing if the file is absent, so the
        // displayed count can stay the same.
        selectedFiles.remove(file);

        ((TextView) layout.findViewById(R.id.count_selected)).setText(String.valueOf(selectedFiles.size()));
        if (selectedFiles.isEmpty()) {
            layout.setVisibility(View.GONE);
            DownloadsFragment.multiSelectMode = false;
            onDeselected.invoke();
        }
        Log.d("selecttag", Intrinsics.stringPlus("multiSelectMode = ", Boolean.valueOf(DownloadsFragment.multiSelectMode)));
        Log.d("selecttag", Intrinsics.stringPlus("selectedFiles = ", selectedFiles));

    }

}
