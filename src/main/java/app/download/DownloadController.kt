/*
 * Each resolve call builds a fresh DocumentDownloadTask with this controller, fourteen empty
 * object references and the listener, and starts it in a new main-thread scope, so separate calls
 * share no task state. The two mutable fields start null.
 */
package app.download

import android.content.Context
import kotlinx.coroutines.MainScope
import kotlin.jvm.internal.Ref
import org.jsoup.nodes.Document

/**
 * The link resolver: fetches a post page with DocumentDownloadTask and keeps the parsed page and
 * the listener of its result. appContext builds the loading dialog, so it must be an Activity
 * where resolve() is called.
 */
class DownloadController(val appContext: Context) {
    var listener: ResultListener? = null
    var service: Document? = null

    /** Shows the loading dialog, reads the page off the main thread and reports to resultListener. */
    fun resolve(url: String, resultListener: ResultListener?) {
        DocumentDownloadTask(this, Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(),
                Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(),
                Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), resultListener, url).start(MainScope())
    }
}
