/*
 * Holds the root, list, empty-state layout and shimmer container of a list screen, all supplied by
 * the caller.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ListShimmerBinding {
    public final RelativeLayout root;

    public final RecyclerView itemsList;

    public final LinearLayout emptyLayout;

    public final FrameLayout shimmerContainer;

    /**
     * shimmerContainer gets the FrameLayout shimmerLayout; the ShimmerFrameLayout argument is not
     * kept.
     */
    public ListShimmerBinding(RelativeLayout root, RecyclerView list,
            LinearLayout emptyLayout, FrameLayout shimmerLayout,
            ShimmerFrameLayout shimmerContainer) {
        this.root = root;
        this.itemsList = list;
        this.emptyLayout = emptyLayout;
        this.shimmerContainer = shimmerLayout;
    }
}
