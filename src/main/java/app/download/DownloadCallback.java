/*
 * Finishes a download once it completes or fails. Both paths go through finish, which writes a
 * history entry with the outcome and removes the progress row keyed by the file name; success
 * first writes a downloaded entry and afterwards notifies the downloads screen. Each DAO is read
 * from the shared UtilKt fields and skipped while null, and stopService is always called last.
 */
package app.download;

import java.io.File;

import com.dorsarex.videodownloader.database.DownloadProgressDao;
import com.dorsarex.videodownloader.database.DownloadedDao;
import com.dorsarex.videodownloader.database.HistoryDao;
import app.download.model.Downloaded;
import app.download.model.History;
import app.downloads.UpdateCallbackHolder;
import app.util.UtilKt;
import d.c.OnDownloadListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * End of a download: records the file (on success) and the attempt, drops the progress row,
 * refreshes the downloads list and lets the service stop when nothing else runs.
 */
public final class DownloadCallback implements OnDownloadListener {
    public final DownloadController downloader;
    public final String title;
    public final Function0<Unit> stopService;
    public final Ref.IntRef downloadId;
    public final String urlEncoded;
    public final String message;
    public final String videoId;

    public DownloadCallback(DownloadController downloader, String title, Function0<Unit> stopService, Ref.IntRef downloadId,
            String urlEncoded, String message, String videoId) {
        this.downloader = downloader;
        this.title = title;
        this.stopService = stopService;
        this.downloadId = downloadId;
        this.urlEncoded = urlEncoded;
        this.message = message;
        this.videoId = videoId;
    }

    /** The file extension stands for the quality: "mp4" for video, "mp3" for audio. */
    static String qualityOf(String name) {
        // Everything after the last dot: "clip.mp4" gives "mp4"; a name without a dot comes back
        // whole, since lastIndexOf returns -1 and the substring then starts at 0.
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Override
    public void onDownloadComplete() {
        // videoId carries the target directory here, as ServiceAssets fills it, so the stored path
        // is that directory joined with the file name.
        String path = new File(videoId, title).getPath();
        DownloadedDao downloaded = UtilKt.downloadedDao;
        if (downloaded != null) {
            downloaded.insert(new Downloaded(0, urlEncoded, message, title, qualityOf(title), path));
        }
        // The downloaded row is written before finish removes the progress row, and the list
        // refresh runs after both.
        finish(true);
        if (UpdateCallbackHolder.onUpdate != null) {
            UpdateCallbackHolder.onUpdate.invoke();
        }
        stopService.invoke();
    }

    @Override
    public void onError(String error) {
        finish(false);
        stopService.invoke();
    }

    private void finish(boolean success) {
        HistoryDao history = UtilKt.historyDao;
        if (history != null) {
            // The id is read from the shared IntRef at finish time, so it carries whatever value
            // was stored there after the download started.
            history.insert(new History(0, downloadId.element, urlEncoded, message, title, qualityOf(title),
                    new File(videoId, title).getPath(), success));
        }
        DownloadProgressDao progress = UtilKt.downloadProgressDao;
        if (progress != null) {
            // Progress rows are matched by file name, so two downloads with the same title share
            // one row.
            progress.deleteByName(title);
        }
    }
}
