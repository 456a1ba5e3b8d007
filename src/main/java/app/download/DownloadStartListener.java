/*
 * Created per download with the same values DownloadCallback uses later, so the row inserted here
 * is the one finish removes by title. The quality column comes from the file extension through
 * DownloadCallback.qualityOf, the id is read from the shared IntRef when the start is reported,
 * and the last two constructor arguments are null.
 */
package app.download;

import com.dorsarex.videodownloader.database.DownloadProgressDao;
import app.download.model.DownloadProgress;
import app.util.UtilKt;
import d.c.OnStartOrResumeListener;
import kotlin.jvm.internal.Ref;

/**
 * On start (and resume) of a download, records its row in the progress list.
 */
public final class DownloadStartListener implements OnStartOrResumeListener {
    public final Ref.IntRef downloadId;
    public final String urlEncoded;
    public final String message;
    public final String title;
    public final String videoId;

    public DownloadStartListener(Ref.IntRef downloadId, String urlEncoded, String message, String title, String videoId) {
        this.downloadId = downloadId;
        this.urlEncoded = urlEncoded;
        this.message = message;
        this.title = title;
        this.videoId = videoId;
    }

    @Override
    public void onStartOrResume() {
        DownloadProgressDao dao = UtilKt.downloadProgressDao;
        if (dao != null) {
            dao.insert(new DownloadProgress(downloadId.element, urlEncoded, message, DownloadCallback.qualityOf(title), title, null, null));
        }
    }
}
