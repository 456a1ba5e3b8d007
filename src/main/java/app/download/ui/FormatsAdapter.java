/*
 * Lists the download formats of one video as RecyclerView rows, each showing a link's label and a
 * size that is looked up asynchronously. The dataset field must be assigned before the list
 * queries the adapter, because getItemCount and onBindViewHolder throw an uninitialized-property
 * error while it is null. Each bind starts a size lookup through SetSizeCoroutine on the main
 * dispatcher, tied to a per-row job. Each bind also installs a LinkTouchListener that reports the
 * link and position to the callback.
 */
package app.download.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import java.util.ArrayList;

import app.download.DownloadController;
import app.download.SetSizeCoroutine;
import app.download.model.Link;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class FormatsAdapter extends RecyclerView.Adapter {
    public final DownloadController linkResolver;
    /**
     * The constructor does not set this field; callers must assign it before the RecyclerView asks
     * for the item count.
     */
    public ArrayList<Link> dataset;
    public final LinkSelectionCallback touchCallback;
    public final MainActivity activity;

    public FormatsAdapter(MainActivity activity, LinkSelectionCallback itemTouchListener) {
        this.activity = activity;
        this.touchCallback = itemTouchListener;

        // One DownloadController per adapter is shared by every row's size lookup.
        this.linkResolver = new DownloadController(activity);
    }

    @Override
    public int getItemCount() {
        ArrayList<Link> dataset = this.dataset;
        if (dataset == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataset");
            throw null;
        }
        return dataset.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FormatViewHolder formatViewHolder = (FormatViewHolder) holder;
        ArrayList<Link> dataset = this.dataset;

        if (dataset != null) {
            Link currentLink = dataset.get(position);
            LinkSelectionCallback itemTouchListener1 = this.touchCallback;

            formatViewHolder.label.setText(currentLink.label);
            DownloadController controller = this.linkResolver;
            String url = currentLink.url;
            TextView sizeView = formatViewHolder.sizeText;

            // Clear the size text, then fill it from the link in a coroutine on the main dispatcher
            Ref.LongRef sizeRef = new Ref.LongRef();
            // Each bind starts a new job for this row's size lookup and cancels the row's earlier one.
            CompletableJob job = JobKt.Job(null);
            if (formatViewHolder.sizeJob != null) formatViewHolder.sizeJob.cancel((java.util.concurrent.CancellationException) null);
            formatViewHolder.sizeJob = job;
            // Clearing first keeps a recycled row from showing the previous link's size while the
            // new lookup runs.
            sizeView.setText("");
            // The scope combines the main dispatcher with this row's job, so cancelling the job on
            // the next bind stops this lookup from writing into a view that now shows another
            // link.
            new SetSizeCoroutine(controller, new Ref.LongRef(), sizeView, url).setSize(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job)));

            // The position is captured at bind time and passed to the callback unchanged.
            formatViewHolder.itemView.setOnTouchListener(new LinkTouchListener(itemTouchListener1, currentLink, position));
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("dataset");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.formats_rv_item, parent, false);
        return new FormatViewHolder(inflate);
    }

    public final class FormatViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final TextView sizeText;
        /**
         * The job of the latest size lookup for this row; null until the first bind.
         */
        public CompletableJob sizeJob;

        public FormatViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.label);

            this.label = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.size);
            this.sizeText = (TextView) findViewById2;
        }
    }
}
