/*
 * Clear-all action for the settings screen. It picks the download folder and lists its files. If
 * there are any, it hands them to DeleteAllVideosScope with a non-cancelable loading dialog on a
 * main-dispatcher coroutine scope, then empties the downloaded-items table. When the folder has no
 * files it only shows a toast, and the table is left untouched.
 */
package app.events;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.dorsarex.videodownloader.database.DownloadedDao;
import app.util.DeleteAllVideosScope;
import app.util.UtilKt;

import com.dorsarex.videodownloader.activity.SettingActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class ClearCacheAction extends Lambda implements Function0 {
    public final SettingActivity activity;

    public ClearCacheAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // Function0
    public Object invoke() {
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog loadingDialog = new Dialog(context);
        loadingDialog.setContentView(R.layout.delete_loading);
        // Not cancelable, so the user cannot dismiss the dialog by tapping outside or pressing
        // Back while files are being removed.
        loadingDialog.setCancelable(false);
        // On API 28 and below the files live in a public Downloads subfolder; on newer versions
        // the app's internal files directory is used instead.
        File toBeDeleted = Build.VERSION.SDK_INT <= 28 ? Environment.getExternalStoragePublicDirectory(Intrinsics.stringPlus(Environment.DIRECTORY_DOWNLOADS, "/Facebook Downloader")) : context.getFilesDir();
        File[] listFiles = toBeDeleted.listFiles();
        // listFiles returns null when the path is not a readable directory. Both null and an empty
        // array count as no files.
        boolean isFilesAvailable = !(listFiles == null || (listFiles != null && listFiles.length == 0));
        if (isFilesAvailable) {
            // The scope combines the main dispatcher with a new Job that has no parent, so it is
            // tied to no other coroutine.
            new DeleteAllVideosScope(loadingDialog, context, listFiles).invoke(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null))));
            DownloadedDao downloadedDao = UtilKt.downloadedDao;
            // downloadedDao is a static that may still be null. The table is cleared only when it
            // has been set.
            if (downloadedDao != null) {
                downloadedDao.deleteAll();
            }
        } else {
            Toast.makeText(context, "No files found!", 0).show();
        }
        return Unit.INSTANCE;
    }
}
