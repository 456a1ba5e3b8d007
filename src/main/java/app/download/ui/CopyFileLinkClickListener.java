/*
 * Looks up the post URL recorded for a downloaded file, keyed by the file's bare name, and copies
 * it to the clipboard through the adapter's helper, then shows a short toast. The DAO is read from
 * the shared UtilKt.downloadedDao at click time.
 */
package app.download.ui;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import com.dorsarex.videodownloader.database.DownloadedDao;
import app.util.UtilKt;

public final class CopyFileLinkClickListener implements View.OnClickListener {
    public final File file;
    public final VideoAdapter fragment;

    public CopyFileLinkClickListener(File file, VideoAdapter fragment) {
        this.file = file;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        File file = this.file;
        VideoAdapter fragment = this.fragment;
        DownloadedDao downloadedDao = UtilKt.downloadedDao;
        String link;
        // When downloadedDao is null, a null link is still passed to copyToClipboard.
        if (downloadedDao == null) {
            link = null;
        } else {
            String name = file.getName();

            // Only the name is the lookup key, not the full path; for example, /x/clip.mp4 is
            // looked up as "clip.mp4".
            link = downloadedDao.findFbPostUrl(name);
        }

        fragment.helper.copyToClipboard(fragment.activity, link);
        Toast.makeText(fragment.activity, "Link Copied!", Toast.LENGTH_SHORT).show();

    }
}
