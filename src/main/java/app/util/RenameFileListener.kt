/*
 * Rename dialog click handler: it rejects a blank name, asks downloadedDao about the name plus
 * extension, and only when nothing is found passes the trimmed name, without extension, to
 * renameCallback and closes the dialog.
 */
package app.util

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast

internal class RenameFileListener(
    private val nameInput: EditText,
    private val context: Context,
    private val extension: String,
    private val renameCallback: (newName: String) -> Unit,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val name = nameInput.text.toString().trim()

        // Trimming runs first, so a name of only spaces counts as blank.
        if (name == "")
            Toast.makeText(context, "Enter new name", Toast.LENGTH_SHORT).show()
        else {
            // "clip" with extension "mp4" is looked up as "clip.mp4". If downloadedDao is null,
            // exists is null.
            val exists = downloadedDao?.findName(name.plus(".${extension}"))

            Log.d("databasetag", "exists = $exists")

            // A null lookup and an empty result both count as free, so with a null downloadedDao
            // every non-blank name is accepted.
            val notExists = exists.isNullOrEmpty()

            if (notExists.not())
                Toast.makeText(context, "This name exists already! Try different name.", Toast.LENGTH_SHORT).show()

            Log.d("DownloadData", "notExists = $notExists")

            // When the name is taken the dialog stays open, so the user can enter another name.
            if (notExists) {
                renameCallback(name)
                dialog.dismiss()
            }
        }
    }
}
