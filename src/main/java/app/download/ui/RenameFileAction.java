package app.download.ui;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import com.dorsarex.videodownloader.database.DownloadedDao;
import app.util.UtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Renames a downloaded file to newName plus its original extension. It updates the file on disk,
 * then the stored record and the row label.
 */
public final class RenameFileAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final File file;
    public final String extension;
    public final VideoAdapter fragment;
    public final VideoAdapter.VideoViewHolder holder;

    public RenameFileAction(File file, String extension, VideoAdapter fragment, VideoAdapter.VideoViewHolder holder) {
        super(1);
        this.file = file;
        this.extension = extension;
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public Unit invoke(String obj) {
        String newName = (String) obj;

        Context context = fragment.activity;
        File currentFile = file;
        String newFileName = newName + '.' + extension;

        File downloadsDir;
        // API 28 and lower use a subfolder of the public Downloads directory. Newer versions use
        // the app's private files directory.
        if (Build.VERSION.SDK_INT <= 28) {
            downloadsDir =
                    Environment.getExternalStoragePublicDirectory(
                            Intrinsics.stringPlus(Environment.DIRECTORY_DOWNLOADS, "/Facebook Downloader")
                    );
        } else {
            downloadsDir = context.getFilesDir();
        }

        // The file is moved only when both the target directory and the current file exist. The
        // target is always downloadsDir, wherever the file lived before.
        boolean renamed = false;
        if (downloadsDir.exists()) {
            File renamedFile = new File(downloadsDir, newFileName);
            if (currentFile.exists()) {
                renamed = currentFile.renameTo(renamedFile);

            }
        }

        // The stored record and the label follow only a file that was renamed; the file list
        // refreshes either way.
        if (renamed) {
            DownloadedDao downloadedDao = UtilKt.downloadedDao;
            if (downloadedDao != null) {
                String name = file.getName();

                // For example, "clip" with extension "mp4" becomes "clip.mp4".
                downloadedDao.renameDownload(name, newName + '.' + extension);
            }
            holder.nameText.setText(newName + '.' + extension);
        }
        fragment.getUpdateFilesAdapter().invoke();
        return Unit.INSTANCE;
    }
}
