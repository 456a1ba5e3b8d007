/*
 * Click handler that sends the work of sharing a history entry's link through
 * UtilKt.runWithDebounce instead of running it directly. The work itself is a CopyEntryLinkAction
 * built on each click.
 */
package app.download.ui;

import android.view.View;

import app.download.model.History;
import app.util.UtilKt;

public final class CopyEntryLinkDeferredClickListener implements View.OnClickListener {
    public final RecentLinksAdapter adapter;
    public final History entry;

    public CopyEntryLinkDeferredClickListener(RecentLinksAdapter adapter, History entry) {
        this.adapter = adapter;
        this.entry = entry;
    }


    @Override
    public final void onClick(View it) {
        RecentLinksAdapter adapter = this.adapter;
        History entry = this.entry;

        UtilKt.runWithDebounce(new CopyEntryLinkAction(adapter, entry), 800L);
    }
}
