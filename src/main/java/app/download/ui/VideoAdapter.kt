/*
 * Shows downloaded files as rows with name, size, thumbnail, and copy, rename, delete and share
 * buttons, and supports a multi-select mode. Selection state lives on DownloadsFragment in
 * selectedFiles and multiSelectMode. Binding reads them to cover selected rows and disable the
 * buttons, and turns the mode off when the selection is empty. Row clicks and long clicks go
 * through ItemClickListener and ItemLongClickListener with the optional VideoActionListener, and
 * openFile starts PlayerActivity with a content URI.
 */
package app.download.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.downloads.DownloadsFragment
import app.util.ClipboardHelper
import app.util.formatFileSize
import com.bumptech.glide.Glide
import com.dorsarex.videodownloader.activity.PlayerActivity
import com.fbvideodownloader.videodownloaderforfb.videosaver.R
import java.io.File

class VideoAdapter(
    @JvmField val activity: Activity,
    @JvmField val notFoundView: LinearLayout,
    val updateFilesAdapter: () -> Unit,
    private val actionLayout: RelativeLayout
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemCount and binding; an index into it is the position passed to the row
     * listeners.
     */
    @JvmField var files = ArrayList<File>()
    @JvmField val helper = ClipboardHelper()
    /**
     * May be null; it is passed unchanged to each row's click listeners.
     */
    @JvmField var listener: VideoActionListener? = null

    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @JvmField val nameText: TextView = itemView.findViewById(R.id.name_video)
        val sizeText: TextView = itemView.findViewById(R.id.size_video)
        val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail_video)
        val copyButton: ImageView = itemView.findViewById(R.id.copy_link)
        val renameButton: ImageView = itemView.findViewById(R.id.rename_video)
        val deleteButton: ImageView = itemView.findViewById(R.id.delete_video)
        val shareButton: ImageView = itemView.findViewById(R.id.share_video)
        val parentLayout: RelativeLayout = itemView.findViewById(R.id.parent_lyt)
        @JvmField val coverView = itemView.findViewById<View>(R.id.cover)

        /**
         * Sets the row's click, long-click and cover-click listeners. The position is fixed at
         * bind time, and the lambda is handed to DeselectFileClickListener.
         */
        fun bind(file: File, listener: VideoActionListener?, position: Int, actionLayout: RelativeLayout, coverClickLambda: () -> Unit) {
            parentLayout.setOnClickListener(
                ItemClickListener(listener, this, file, position)
            )

            parentLayout.setOnLongClickListener(
                ItemLongClickListener(listener,this, file, position)

            )

            coverView.setOnClickListener(
                DeselectFileClickListener(file, actionLayout, coverClickLambda)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.video_item, parent, false)

        return VideoViewHolder(view)
    }

    override fun getItemCount() = files.size

    override fun onBindViewHolder(holder2: RecyclerView.ViewHolder, position: Int) {

        val holder = holder2 as VideoViewHolder

        try {
        val item = files[position]
        val s = DownloadsFragment.instance

        val selectedList = DownloadsFragment.selectedFiles
        // With nothing selected, multi-select mode is switched off for the fragment, and
        // actionLayout and this row's cover are hidden.
        if (selectedList == null || selectedList.isEmpty()) {

            actionLayout.visibility = View.GONE
            holder.coverView.visibility = View.GONE
            DownloadsFragment.multiSelectMode = false

            setButtonsEnabled(true, holder)


        }

        holder.bind(item, listener, position, actionLayout){

        }


        // A null selectedList throws here, and the exception is caught below like any other
        // failure in this bind.
        if (selectedList!!.contains(item)) {
            holder!!.coverView.visibility = View.VISIBLE
        } else {
            holder.coverView.visibility = View.GONE
        }



        // Both branches set the buttons, because a recycled holder may still carry the enabled
        // state from its previous row.
        if(DownloadsFragment.multiSelectMode){
            setButtonsEnabled(false, holder)

        }else{
            setButtonsEnabled(true, holder)


        }


        holder.copyButton.setOnClickListener(CopyFileLinkClickListener(item, this))

        holder.renameButton.setOnClickListener(RenameClickListener(item, this, holder))

        holder.deleteButton.setOnClickListener(DeleteFileClickListener(this, item))

        holder.shareButton.setOnClickListener(ShareFileClickListener(item, this))




            holder.nameText.text = item.name

            // length() returns 0 for a file that no longer exists, so a missing file shows a zero
            // size instead of failing.
            val t = File(item.path)
            val size = t.length()


            val s2 = formatFileSize(activity, size)
            holder.sizeText.text = s2

        val isVideo = item.name?.endsWith(".mp4")


        // Glide loads the file at item.path for ".mp4" names; any other file shows the audio
        // drawable.
        val request = if(isVideo == true){
            Glide.with(activity).load(item.path)

        }else{
            Glide.with(activity).load(R.drawable.audio_thumbnail)

        }
        request.into(holder.thumbnail)
        } catch (e: Exception) {
            updateFilesAdapter()
            e.printStackTrace()
        }
    }

    /**
     * Toggles all four action buttons together and leaves the row's click areas unchanged.
     */
    private fun setButtonsEnabled(enable: Boolean, holder: VideoViewHolder) {
        holder.shareButton.isEnabled = enable
        holder.deleteButton.isEnabled = enable
        holder.renameButton.isEnabled = enable
        holder.copyButton.isEnabled = enable

    }

    fun openFile(context: Context, currentItem: File) {

        // FileProvider builds a content URI for the file. The authority must match a provider
        // declared for this app, or getUriForFile throws IllegalArgumentException.
        val uri: Uri = FileProvider.getUriForFile(
            context,
            "com.fbvideodownloader.videodownloaderforfb.videosaver.provider"
        , currentItem)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val nameAndExtension = currentItem.extension
        val extension = nameAndExtension

        val type = if (extension == "mp4") {
            "video/mp4"
        } else {
            if (extension == "mp3") {
                "audio/*"
            } else {
                "video/mp4"
            }
        }
        intent.setType(type)
        intent.setData(uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, type)
        // The file is opened by starting PlayerActivity with the content URI, as a string, in the
        // "videoUri" extra.
        val intent2 = Intent(activity, PlayerActivity::class.java)
        intent2.putExtra("videoUri", uri.toString());
        activity.startActivity(intent2)
    }

    /**
     * Callbacks given to every row's ItemClickListener and ItemLongClickListener through listener;
     * each takes the view, the file and a position.
     */
    interface VideoActionListener {
        fun onItemAction(view: View, item: File?, position: Int)
        fun onItemLongAction(view: View, item: File?, position: Int)
    }
}
