/*
 * Cleans up a cancelled download the way DownloadCallback does on failure, except that no history
 * entry is written. The progress DAO comes from the shared UtilKt field and is skipped while
 * unset, and stopService is always invoked.
 */
package app.download;

import com.dorsarex.videodownloader.database.DownloadProgressDao;
import app.util.UtilKt;
import d.c.OnCancelListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * On cancel, drops the progress row and lets the service stop when nothing else runs.
 */
public final class DownloadCancelListener implements OnCancelListener {
    public final Ref.IntRef downloadId;
    public final String title;
    public final Function0<Unit> stopService;

    public DownloadCancelListener(Ref.IntRef downloadId, String title, Function0<Unit> stopService) {
        this.downloadId = downloadId;
        this.title = title;
        this.stopService = stopService;
    }

    @Override
    public void onCancel() {
        DownloadProgressDao dao = UtilKt.downloadProgressDao;
        if (dao != null) {
            dao.deleteByName(title);
        }
        stopService.invoke();
    }
}
