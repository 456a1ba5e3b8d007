/*
 * Removes one history entry when its delete control is clicked. It deletes the stored row by name,
 * then the in-memory list entry, then sends the RecyclerView notifications. It then shows or hides
 * the adapter's empty view from the remaining size and asks for a native ad through the adapter's
 * callback.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dorsarex.videodownloader.database.HistoryDao;
import app.download.model.History;
import app.util.UtilKt;

public final class DeleteEntryClickListener implements View.OnClickListener {
    public final History entry;
    public final RecentLinksAdapter adapter;
    public final int position;

    public DeleteEntryClickListener(History entry, RecentLinksAdapter adapter, int position) {
        this.entry = entry;
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        History entry = this.entry;
        RecentLinksAdapter adapter = this.adapter;
        int position = this.position;

        HistoryDao historyDao = UtilKt.historyDao;
        if (historyDao != null) {
            // The stored row is matched by entry.name. This step is skipped when the DAO is not
            // set, but the list still drops the entry.
            historyDao.deleteByName(entry.name);
        }
        adapter.dataSet.remove(entry);
        adapter.notifyItemRemoved(position);
        int listSize = adapter.dataSet.size();
        // Rows after the removed one move up by one position, so a range starting at the removed
        // position is rebound; the count passed is the new list size.
        adapter.notifyItemRangeChanged(position, listSize);

        Context context = adapter.context;

        Toast.makeText(context, "Link Deleted!", Toast.LENGTH_SHORT).show();

        if (adapter.dataSet.size() == 0) {
            LinearLayout emptyView = adapter.emptyView;
            emptyView.setVisibility(View.VISIBLE);
        } else {
            LinearLayout emptyView = adapter.emptyView;
            emptyView.setVisibility(View.GONE);
        }
        adapter.onNativeAdRequest.invoke();

    }
}
