/*
 * MainActivity implements both methods and runs each URL through the same checks before resolving
 * it; onItemClick may be called off the main thread.
 */
package app.download;

import android.view.View;

import com.dorsarex.videodownloader.CustomEditText;

/**
 * Entry of a post link to resolve: from a recent link or the watch page (onItemClick) or from the
 * link box (onDownloadClick).
 */
public interface ViewClickListener {
    void onItemClick(String url, View v);

    void onDownloadClick(String url, CustomEditText input);
}
