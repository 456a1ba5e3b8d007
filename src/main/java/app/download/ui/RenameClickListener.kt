/*
 * Opens a rename dialog for one file in the video list. A click builds a RenameFileAction from the
 * file, its extension, the adapter and the row holder. It then shows the rename layout in a Dialog
 * and wires its clear, cancel and rename buttons. The rename button passes the entered text, the
 * extension, the action and the dialog to RenameFileListener.
 */
package app.download.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.util.ClearTextListener
import app.util.DismissClickListener
import app.util.RenameFileListener
import com.fbvideodownloader.videodownloaderforfb.videosaver.R
import java.io.File

class RenameClickListener(
    private val currentFile: File,
    private val adapter: VideoAdapter,
    private val holder: VideoAdapter.VideoViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {

        Log.d("nametag", "currentItem.name = " + currentFile.name)

        // extension of the file, without the dot
        val nameAndExtension = currentFile.extension

        // nameAndExtension holds only the extension, e.g. "mp4" for "clip.mp4"; the same value
        // goes to RenameFileListener below.
        val renamAction = RenameFileAction(currentFile!!, nameAndExtension, adapter, holder)


        val context = adapter.activity

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.rename)

        dialog.setCancelable(true)

        // The dialog's window must exist here, because the non-null assertions throw otherwise.
        val lp: WindowManager.LayoutParams = dialog.window?.attributes!!
        val capa = ColorDrawable(Color.TRANSPARENT)
        // A transparent background inset by 15 pixels on each side leaves a margin around the
        // dialog content.
        val inset = InsetDrawable(capa, 15)
        dialog.window!!.setBackgroundDrawable(inset)

        dialog.show()

        val renameButton = dialog.findViewById<TextView>(R.id.rename_btn)
        val cancelButton = dialog.findViewById<TextView>(R.id.cancel_rename)
        val enterName = dialog.findViewById<EditText>(R.id.enter_new_name)
        val clearText = dialog.findViewById<ImageView>(R.id.clear_rename)

        clearText.setOnClickListener(ClearTextListener(enterName))

        cancelButton.setOnClickListener(DismissClickListener(dialog))

        renameButton.setOnClickListener(RenameFileListener(enterName, context, nameAndExtension, renamAction, dialog))
    }

}
