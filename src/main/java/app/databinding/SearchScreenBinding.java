/*
 * Holds the views of a search screen: a toolbar, back and clear buttons, a CustomEditText input,
 * the results list, and separate loading and empty containers. The caller passes every view;
 * nothing here inflates or wires them.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorsarex.videodownloader.CustomEditText;

public final class SearchScreenBinding {
    public final LinearLayout root;

    public final ImageView backButton;

    public final RecyclerView resultsList;

    public final FrameLayout loadingContainer;

    public final FrameLayout emptyContainer;

    public final ImageView clearButton;

    public final CustomEditText searchInput;

    public final LinearLayout toolbar;

    /**
     * Takes ten views and keeps eight. Both ShimmerFrameLayout parameters are accepted, and no
     * field refers to either of them.
     */
    public SearchScreenBinding(LinearLayout root,
            ImageView backButton, RecyclerView resultsList,
            FrameLayout loadingContainer, FrameLayout emptyContainer,
            ImageView clearButton, ShimmerFrameLayout shimmerContainerMain,
            ShimmerFrameLayout shimmerContainer, CustomEditText searchInput,
            LinearLayout toolbar) {
        this.root = root;
        this.backButton = backButton;
        this.resultsList = resultsList;
        this.loadingContainer = loadingContainer;
        this.emptyContainer = emptyContainer;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }
}
