/*
 * Lists history entries, one row per History item in dataSet, each showing its post URL with
 * delete, share and copy buttons. Each bind builds fresh listener objects holding the item and the
 * adapter, plus the row's position for delete. It also sets emptyView's visibility from the list
 * size.
 */
package app.download.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.model.History
import app.util.ClipboardHelper
import com.fbvideodownloader.videodownloaderforfb.videosaver.R

/**
 * Adapter for the list of recent links. emptyView is the view shown or hidden depending on
 * whether the list has entries.
 */
class RecentLinksAdapter(@JvmField val context: Context, @JvmField val emptyView: LinearLayout, @JvmField val onNativeAdRequest: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemCount and binding; changes show on screen only after an adapter notify call.
     */
    @JvmField var dataSet = ArrayList<History>()
    @JvmField val helper = ClipboardHelper()

    class RecentLinkViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val linkText: TextView = itemView.findViewById(R.id.linkTxt)
        val deleteButton: ImageView = itemView.findViewById(R.id.delete_link)
        val shareButton: ImageView = itemView.findViewById(R.id.share_link)
        val copyButton: ImageView = itemView.findViewById(R.id.copy_link)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.recent_links_item, parent, false)


        return RecentLinkViewHolder(view)


    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder2: RecyclerView.ViewHolder, position: Int) {

        val holder = holder2 as RecentLinkViewHolder

        val item = dataSet[position]


        holder.linkText.setOnClickListener(ShowLinkMenuClickListener(item, holder))

        // emptyView is set only while a row binds, from dataSet's size at that moment.
        if (dataSet.size == 0) {



            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE

        }
        holder.linkText.text = item.fbPostUrl

        // position is the index at bind time, so after removals rows must be rebound before it
        // matches dataSet again.
        holder.deleteButton.setOnClickListener(DeleteEntryClickListener(item, this, position))

        // The share button gets the deferred copy listener and the copy button gets the immediate
        // one; both receive the same item.
        holder.shareButton.setOnClickListener(CopyEntryLinkDeferredClickListener(this, item))
        holder.copyButton.setOnClickListener(CopyEntryLinkClickListener(this, item))


    }


}
