/*
 * Asks for confirmation before deleting a downloaded file. The deletion itself lives in
 * DeleteFileAction, which is handed to DialogUtils.showDeleteDialog instead of being run here.
 */
package app.download.ui;

import android.view.View;

import java.io.File;

import app.util.DialogUtils;

public final class DeleteFileClickListener implements View.OnClickListener {
    public final VideoAdapter fragment;
    public final File file;

    public DeleteFileClickListener(VideoAdapter fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }


    @Override
    public final void onClick(View view) {
        VideoAdapter fragment = this.fragment;
        File file = this.file;

        DeleteFileAction deleteAction = new DeleteFileAction(file, fragment);

        DialogUtils.showDeleteDialog(fragment.activity, "File will be deleted", "Are you sure you want to delete this file?", deleteAction);
    }
}
