/*
 * Holds references to eight views of a screen with a header, a shimmer container, a content layout
 * and a list. There is no inflate method, so whoever builds it supplies every view.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class HomeScreenBinding {
    public final RelativeLayout root;

    public final RelativeLayout headerLayout;

    public final TextView titleText;

    public final ImageView iconView;

    public final TextView emptyText;

    public final FrameLayout shimmerContainer;

    public final LinearLayout contentLayout;

    public final RecyclerView itemsList;

    /**
     * Takes nine views and keeps eight. The shimmerContainer field takes the FrameLayout parameter
     * shimmerLayout, and the ShimmerFrameLayout parameter named shimmerContainer is not stored.
     */
    public HomeScreenBinding(RelativeLayout root,
            RelativeLayout headerLayout,
            TextView titleText, ImageView iconView, TextView emptyText,
            FrameLayout shimmerLayout, LinearLayout contentLayout,
            ShimmerFrameLayout shimmerContainer, RecyclerView list) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.emptyText = emptyText;
        this.shimmerContainer = shimmerLayout;
        this.contentLayout = contentLayout;
        this.itemsList = list;
    }
}
