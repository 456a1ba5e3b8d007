/*
 * Shows a dialog, deletes the given files on the IO pool, then dismisses the dialog and shows a
 * toast.
 */
package app.util

import android.app.Dialog
import android.content.Context
import android.widget.Toast
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DeleteAllVideosScope(
    private val dialog: Dialog,
    private val context: Context,
    private val files: Array<File>
) {
    operator fun invoke(scope: CoroutineScope) {
        // show() runs on the calling thread before launch, so the dialog is up before any deletion
        // starts.
        dialog.show()

        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    for (file in files)
                        file.delete()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Dismiss and toast come after the try/catch on the scope's dispatcher, so they run
            // even when deletion throws, with the same toast text.
            dialog.dismiss()

            Toast.makeText(context, "Deleted all the videos!", Toast.LENGTH_SHORT).show()
        }
    }
}
