package app.downloads

import android.view.View
import app.util.listMediaFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Replaces the fragment's file lists with the current media files, sorted newest first, then
 * refreshes the adapter and the empty-state view.
 */
internal class UpdateFilesScope(private val fragment: DownloadsFragment) {

    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            try {
                // Listing and sorting run on the IO pool. The list and view updates below run
                // after this block, back on the scope's own dispatcher.
                withContext(Dispatchers.IO) {
                    fragment.files = listMediaFiles(fragment.requireContext())

                    // order by last-modified time, newest first
                    fragment.files.apply {
                        if (isNotEmpty())
                            // Compares every pair of elements, so it costs O(n²) comparisons. It
                            // needs fragment.files to be a mutable indexed list.
                            for (i in indices)
                                for (j in indices)
                                    if (this[i].lastModified() > this[j].lastModified()) {
                                        val temp = this[i]
                                        this[i] = this[j]
                                        this[j] = temp
                                    }
                    }
                }

                // allFiles is rebuilt from files, so the adapter sees the same newest-first
                // order. The adapter shows this list, so it is rebuilt on the scope's own
                // dispatcher, not the IO pool.
                fragment.allFiles.apply {
                    if (isNotEmpty())
                        clear()
                }

                for (file in fragment.files)
                    fragment.allFiles.add(file)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Runs even after a caught exception, so the adapter shows whatever allFiles holds at
            // that point.
            fragment.filesAdapter.files = fragment.allFiles
            fragment.filesAdapter.notifyDataSetChanged()

            // notFound is shown only when files is null or empty.
            fragment.binding.notFound.visibility = if (fragment.files.isNullOrEmpty())
                View.VISIBLE
            else
                View.GONE
        }
    }
}
