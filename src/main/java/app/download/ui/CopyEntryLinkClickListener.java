/*
 * Copies a history entry's post URL to the clipboard through the adapter's helper when its row
 * control is clicked, then shows a short confirmation toast.
 */
package app.download.ui;

import android.view.View;
import android.widget.Toast;

import app.download.model.History;

public final class CopyEntryLinkClickListener implements View.OnClickListener {
    public final RecentLinksAdapter adapter;
    public final History entry;

    public CopyEntryLinkClickListener(RecentLinksAdapter adapter, History entry) {
        this.adapter = adapter;
        this.entry = entry;
    }


    @Override
    public final void onClick(View it) {
        RecentLinksAdapter adapter = this.adapter;
        History entry = this.entry;

        adapter.helper.copyToClipboard(adapter.context, entry.fbPostUrl);

        // The toast appears once the copy call returns, whatever the helper did with the URL.
        Toast.makeText(adapter.context, "Link Copied!", Toast.LENGTH_SHORT).show();

    }
}
