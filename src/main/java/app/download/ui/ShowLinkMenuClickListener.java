/*
 * Click handler for a recent-link row. It reads the shared UtilKt.viewClickListener at click time,
 * not at bind, so it uses whichever listener is registered when the click happens.
 */
package app.download.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.download.ViewClickListener;
import app.download.model.History;
import app.util.UtilKt;

/**
 * Hands the entry's URL and the row's itemView to UtilKt.viewClickListener.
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

        ViewClickListener viewClickListener = UtilKt.viewClickListener;
        // When viewClickListener is null, the click does nothing.
        if (viewClickListener != null) {

            // String.valueOf gives the text "null" when fbPostUrl is null, so the listener always
            // receives a non-null string.
            String postUrl = String.valueOf(entry.fbPostUrl);
            View itemView = holder.itemView;

            viewClickListener.onItemClick(postUrl, itemView);
        }
    }
}
