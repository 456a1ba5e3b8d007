/*
 * Reloads every download progress record into the fragment's list adapter and reports the record
 * count to the listener. It shows the empty layout only when there are no records.
 */
package app.downloads

import android.view.View
import app.download.model.DownloadProgress
import app.util.downloadProgressDao
import app.util.progressCountListener

@Suppress("UNCHECKED_CAST")
class DownloadListUpdater(val fragment: ProgressFragment) : Runnable {

    override fun run() {
        // Requires downloadProgressDao to be set and getAll to return an ArrayList; otherwise the cast
        // throws.
        val downloads = downloadProgressDao?.getAll() as ArrayList<DownloadProgress>
        val adapter = fragment.downloadingAdapter
        adapter.dataset = downloads
        // The whole list is replaced, so the adapter refreshes all rows.
        adapter.notifyDataSetChanged()
        progressCountListener?.onProgress(downloads.size)

        // With zero records the empty layout becomes visible, and with one or more it is hidden.
        val emptyLayoutVisibility: Int = if (downloads.isEmpty()) View.VISIBLE else View.GONE
        fragment.binding.emptyLayout.visibility = emptyLayoutVisibility
    }
}
