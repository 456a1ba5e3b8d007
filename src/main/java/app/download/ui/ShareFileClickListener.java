/*
 * Sends the sharing of a downloaded file through UtilKt.runWithDebounce with an 800L interval,
 * creating a new ShareFileAction on each click instead of starting the share chooser directly.
 */
package app.download.ui;

import android.view.View;

import java.io.File;

import app.util.UtilKt;

public final class ShareFileClickListener implements View.OnClickListener {
    public final File file;
    public final VideoAdapter fragment;

    public ShareFileClickListener(File file, VideoAdapter fragment) {
        this.file = file;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View it) {
        File file = this.file;
        VideoAdapter fragment = this.fragment;

        UtilKt.runWithDebounce(new ShareFileAction(file, fragment), 800L);
    }

}
