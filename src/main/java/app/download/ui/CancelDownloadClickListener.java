/*
 * Opens a confirmation dialog when a download row's cancel control is clicked. Confirming runs
 * RemoveItemAction for the bound DownloadProgress item, so nothing is removed at click time.
 */
package app.download.ui;

import android.view.View;

import app.download.model.DownloadProgress;
import app.util.DialogUtils;

public final class CancelDownloadClickListener implements View.OnClickListener {
    public final DownloadingAdapter fragment;
    public final DownloadProgress item;

    public CancelDownloadClickListener(DownloadingAdapter fragment, DownloadProgress item) {
        this.fragment = fragment;
        this.item = item;
    }


    @Override
    public final void onClick(View it) {
        DownloadingAdapter fragment = this.fragment;
        DownloadProgress item = this.item;

        // A new RemoveItemAction is built on each click and captures the item this listener was
        // bound with.
        DialogUtils.showDeleteDialog(fragment.activity, "Do you really want to cancel?", "Downloading will be cancelled.", new RemoveItemAction(item));
    }
}
