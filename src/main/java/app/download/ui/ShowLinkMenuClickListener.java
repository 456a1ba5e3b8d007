package app.download.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.download.ViewClickListener;
import app.download.model.History;
import app.util.UtilKt;

/**
 * Hands the entry's URL and the row's itemView to UtilKt.linkListener.
 */
public final class ShowLinkMenuClickListener implements View.OnClickListener {
    public final History entry;
    public final RecentLinksAdapter.RecentLinkViewHolder holder;

    public ShowLinkMenuClickListener(History entry, RecentLinksAdapter.RecentLinkViewHolder holder) {
        this.entry = entry;
        this.holder = holder;
    }


    @Override
    public final void onClick(View view) {
        History entry = this.entry;
        RecyclerView.ViewHolder holder = this.holder;

        ViewClickListener linkListener = UtilKt.linkListener;
        // When linkListener is null, the click does nothing.
        if (linkListener != null) {

            // A null fbPostUrl becomes the text "null".
            String postUrl = String.valueOf(entry.fbPostUrl);
            View itemView = holder.itemView;

            linkListener.onItemClick(postUrl, itemView);
        }
    }
}
