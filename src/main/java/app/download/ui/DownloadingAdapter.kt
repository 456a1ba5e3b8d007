/*
 * Shows one row per download in progress. Each bind reads the download's state for its id and
 * shows either the pause or the resume button. It also shows downloaded and total size with a
 * percentage bar, and loads a thumbnail with Glide. Rows come from dataset, and each click is
 * handled by a listener object given the adapter, the item or the holder.
 */
package app.download.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.model.DownloadProgress
import app.util.ClipboardHelper
import app.util.downloadProgressDao
import app.util.formatFileSize
import c.q.d0.a
import com.bumptech.glide.Glide
import com.fbvideodownloader.videodownloaderforfb.videosaver.R
import d.c.f_2

class DownloadingAdapter(@JvmField val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder; replacing or changing it needs an adapter notify
     * call before rows show the new data.
     */
    var dataset = ArrayList<DownloadProgress>()
    @JvmField val helper = ClipboardHelper()

    /**
     * Finds each row view once, when the holder is created, so binding does not search the layout
     * again.
     */
    class DownloadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val progressBar: ProgressBar = itemView.findViewById(R.id.pb_dwn)
        val progressText: TextView = itemView.findViewById(R.id.progress_txt)
        val copyLinkButton: ImageView = itemView.findViewById(R.id.copy_link_progress)
        val cancelButton: ImageView = itemView.findViewById(R.id.cancel_download)
        @JvmField val pauseButton: ImageView = itemView.findViewById(R.id.pause)
        @JvmField val resumeButton: ImageView = itemView.findViewById(R.id.resume)
        val nameText: TextView = itemView.findViewById(R.id.name_dwn)
        val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail_dwn)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.downloading_item, parent, false)

        return DownloadingViewHolder(view)

    }

    override fun getItemCount() = dataset.size

    override fun onBindViewHolder(holder2: RecyclerView.ViewHolder, position: Int) {

        val holder = holder2 as DownloadingViewHolder
        val item = dataset[position]

        // status of the download, looked up by its id
        if(a.m(item.id) ==  f_2.UNKNOWN){
            // The record is removed only when the DAO is available, and the row is still bound
            // below from the item already in dataset.
            downloadProgressDao?.deleteByName(item.name)

        }
        // Exactly one of pause and resume ends up visible, so a recycled row never keeps both.
        if(a.m(item.id) ==  f_2.PAUSED){
            holder.pauseButton.visibility = View.GONE
            holder.resumeButton.visibility = View.VISIBLE

        }else{
            holder.pauseButton.visibility = View.VISIBLE
            holder.resumeButton.visibility = View.GONE
        }

        // Missing sizes are treated as zero.
        val sizeD = item.sizeDownloaded ?: 0
        val totalSize = item.totalSize ?: 0

        var percentage = 0L

        val s = formatFileSize(activity, sizeD)
        val t = formatFileSize(activity, totalSize)

        holder.progressText.text = "$s/$t"

        try {
            // Multiplying before dividing keeps whole-number precision. For example, 2,500,000 of
            // 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25. A total of zero throws, is
            // caught, and leaves the bar at 0.
            percentage = (sizeD * 100)/ totalSize
        } catch (e: Exception) {

            e.printStackTrace()
        }

        holder.progressBar.progress = percentage.toInt()

        // New listeners are set on every bind, so a recycled holder acts on its current item, not
        // the one it showed before.
        holder.copyLinkButton.setOnClickListener(CopyLinkClickListener(this))

        holder.cancelButton.setOnClickListener(CancelDownloadClickListener(this, item))

        holder.pauseButton.setOnClickListener(ToggleItemClickListener(item, holder))

        holder.resumeButton.setOnClickListener(ReverseToggleItemClickListener(item, holder))

        holder.nameText.text = item.name

        val isVideo = item.name?.endsWith(".mp4")


        // A name ending in ".mp4" loads from downloadUrl with a placeholder. Any other name, or a
        // null one, shows the audio drawable.
        val request = if(isVideo == true){
           Glide.with(activity).load(item.downloadUrl).placeholder(R.drawable.ic_fb)
        }else{
            Glide.with(activity).load(R.drawable.audio_thumbnail)
        }
        request.into(holder.thumbnail)
    }
}
