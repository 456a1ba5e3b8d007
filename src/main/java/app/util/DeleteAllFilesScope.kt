/*
 * Deletes every file that listMediaFiles returns for the context, on the IO pool, inside a
 * coroutine launched on the caller's scope, and logs the list and the outcome under one tag.
 */
package app.util

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DeleteAllFilesScope(private val context: Context) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val files = listMediaFiles(context)

                    Log.d("deletetag", "files = $files")

                    // The message is "no files found" only for an empty list; the results of
                    // delete() are not read.
                    val msg = if (files.isNotEmpty()) {

                        for (file in files)
                            file.delete()

                        "deleted all files"
                    }
                    else
                        "no files found"

                    Log.d("deletetag", msg)
                }

            } catch (e: Exception) {
                // The exception is printed and the coroutine ends without rethrowing it.
                e.printStackTrace()
            }
        }
    }
}
