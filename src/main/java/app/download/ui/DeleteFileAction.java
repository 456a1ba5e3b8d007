/*
 * The confirmed step of deleting a downloaded video. It removes the file from disk, drops its
 * stored record by file name, shows the adapter's not-found view when its file list is empty, and
 * runs the adapter's refresh callback.
 */
package app.download.ui;

import android.view.View;

import java.io.File;

import com.dorsarex.videodownloader.database.DownloadedDao;
import app.util.UtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteFileAction extends Lambda implements Function0 {
    public final File file;
    public final VideoAdapter fragment;

    public DeleteFileAction(File file, VideoAdapter fragment) {
        super(0);
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        try {
            file.delete();
            DownloadedDao downloadedDao = UtilKt.downloadedDao;
            if (downloadedDao != null) {

                String name = file.getName();

                downloadedDao.deleteByName(name);
            }

            if (fragment.files.size() == 0) {
                fragment.notFoundView.setVisibility(View.VISIBLE);
            }

            fragment.getUpdateFilesAdapter().invoke();
        } catch (Exception e) {
            // Any exception in these steps is logged and swallowed, so invoke still returns Unit;
            // the steps after the failing one do not run.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
