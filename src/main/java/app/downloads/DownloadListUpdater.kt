package app.downloads

import android.view.View
import app.download.model.DownloadProgress
import app.util.downloadManager
import app.util.sessionInfo

@Suppress("UNCHECKED_CAST")
class DownloadListUpdater(val fragment: ProgressFragment) : Runnable {

    override fun run() {
        // Requires downloadManager to be set and getAll to return an ArrayList; otherwise the cast
        // throws.
        val downloads = downloadManager?.getAll() as ArrayList<DownloadProgress>
        val adapter = fragment.downloadingAdapter
        adapter.dataset = downloads
        adapter.notifyDataSetChanged()
        sessionInfo?.onProgress(downloads.size)

        // The empty placeholder shows only when there are no downloads.
        val emptyLayoutVisibility: Int = if (downloads.isEmpty()) View.VISIBLE else View.GONE
        fragment.b.emptyLayout.visibility = emptyLayoutVisibility
    }
}
