/*
 * On click, calls c.q.d0.a.B with the bound download's id, then hides the row's pause button and
 * shows its resume button. ReverseToggleItemClickListener performs the opposite swap.
 */
package app.download.ui;

import android.view.View;

import app.download.model.DownloadProgress;

public final class ToggleItemClickListener implements View.OnClickListener {
    public final DownloadProgress item;
    public final DownloadingAdapter.DownloadingViewHolder holder;

    public ToggleItemClickListener(DownloadProgress item, DownloadingAdapter.DownloadingViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }


    @Override
    public final void onClick(View view) {
        DownloadProgress item = this.item;
        DownloadingAdapter.DownloadingViewHolder holder = this.holder;
        c.q.d0.a.B(item.id);
        // The buttons change after the call returns, without checking any outcome of it.
        holder.pauseButton.setVisibility(View.GONE);
        holder.resumeButton.setVisibility(View.VISIBLE);
    }
}
