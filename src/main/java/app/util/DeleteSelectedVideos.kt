/*
 * Deletes a list of files on a background thread and then calls back. start launches the work in
 * the caller's scope, DeleteSelectedVideosWork moves the deletes onto Dispatchers.IO, and
 * DeleteFilesInIo does the actual deleting and logging.
 */
package app.util

import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteSelectedVideos(private val scope: CoroutineScope,private val onComplete : () -> Unit,private val files : ArrayList<File>)
{
    fun start()
    {
        scope.launch { DeleteSelectedVideosWork(files).run(onComplete) }
    }

    class DeleteSelectedVideosWork(private val files : ArrayList<File>)
    {
        suspend fun run(onComplete: () -> Unit)
        {
            try { withContext(Dispatchers.IO){
                DeleteFilesInIo(files).run()
            } }
            catch (e : Exception) { e.printStackTrace() }
            // Sits after the try/catch, so the callback runs even when deletion throws, and it
            // runs back on the scope's dispatcher rather than on IO.
            onComplete()
        }
        class DeleteFilesInIo(private val files : ArrayList<File>)
        {
            /**
             * An empty list only logs, so onComplete still fires with nothing deleted.
             */
            fun run() = if(!files.isNullOrEmpty())
            {
                files.forEach { it.delete() }
                Log.d("deletetag","deleted selected files")
            }
            else Log.d("deletetag","no files found")
        }
    }
}
