/*
 * Looks up a remote file's size in the background and shows it, formatted, in a text view. setSize
 * launches a coroutine on the caller's scope, reads the content-length header on the IO dispatcher
 * into the shared sizeRef, then writes the formatted size to sizeView back on the scope's own
 * dispatcher. sizeRef is shared with the code that created this object, so that code also sees the
 * value written here.
 */
package app.download

import android.widget.TextView
import app.util.formatFileSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

class SetSizeCoroutine(private val downloader: DownloadController,
                       private val sizeRef: Ref.LongRef,
                       private val sizeView: TextView,
                       private val url: String) {

    fun setSize(scope: CoroutineScope) {
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val url = URL(url)
                    val conn = url.openConnection()
                    try {
                        conn.connect()
                        val size = conn.getHeaderField("content-length")
                        // A missing header makes toLong throw, and so does a non-numeric value, so
                        // sizeRef keeps its previous value.
                        sizeRef.element = size.toLong()
                    } finally {
                        (conn as? HttpURLConnection)?.disconnect()
                    }
                }
            } catch (e: java.lang.Exception) {
                // Cancellation thrown inside withContext is also caught here, so the ensureActive
                // call below is what stops a cancelled lookup from updating the view.
                e.printStackTrace()
            }
            // Runs even after a failure, showing whatever value sizeRef already held, unless the
            // row was bound again and this lookup cancelled.
            ensureActive()
            sizeView.text = formatFileSize(downloader.appContext, sizeRef.element)
        }
    }
}
