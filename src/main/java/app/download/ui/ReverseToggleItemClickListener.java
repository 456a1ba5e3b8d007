/*
 * On click, calls c.q.d0.a.D with the bound download's id, then shows the row's pause button and
 * hides its resume button. This is the opposite button swap to ToggleItemClickListener.
 */
package app.download.ui;

import android.view.View;

import app.download.model.DownloadProgress;

public final class ReverseToggleItemClickListener implements View.OnClickListener {
    public final DownloadProgress item;
    public final DownloadingAdapter.DownloadingViewHolder holder;

    public ReverseToggleItemClickListener(DownloadProgress item, DownloadingAdapter.DownloadingViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }


    @Override
    public final void onClick(View view) {
        DownloadProgress item = this.item;
        DownloadingAdapter.DownloadingViewHolder holder = this.holder;
        c.q.d0.a.D(item.id);
        holder.pauseButton.setVisibility(View.VISIBLE);
        holder.resumeButton.setVisibility(View.GONE);
    }
}
