/*
 * Copies the link that UtilKt.getCurrentLink returns at click time, not one captured at bind, to
 * the clipboard through the adapter's helper, then confirms with a toast.
 */
package app.download.ui;

import android.view.View;
import android.widget.Toast;

import app.util.UtilKt;

public final class CopyLinkClickListener implements View.OnClickListener {
    public final DownloadingAdapter fragment;

    public CopyLinkClickListener(DownloadingAdapter fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View it) {
        DownloadingAdapter fragment = this.fragment;

        fragment.helper.copyToClipboard(fragment.activity, UtilKt.getCurrentLink());
        Toast.makeText(fragment.activity, "Link Copied!", Toast.LENGTH_SHORT).show();

    }
}
