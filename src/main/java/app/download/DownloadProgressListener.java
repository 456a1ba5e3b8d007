/*
 * One instance per download, keyed by file name: each report hands both byte counts to updateSizes
 * for the row named by title, and reports are dropped while the shared progress DAO is unset.
 */
package app.download;

import com.dorsarex.videodownloader.database.DownloadProgressDao;
import app.util.UtilKt;
import d.c.OnProgressListener;

/**
 * Writes the byte counts of a running download into its progress row.
 */
public final class DownloadProgressListener implements OnProgressListener {
    public final String title;

    public DownloadProgressListener(String title) {
        this.title = title;
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
        DownloadProgressDao dao = UtilKt.downloadProgressDao;
        if (dao != null) {
            dao.updateSizes(title, currentBytes, totalBytes);
        }
    }
}
