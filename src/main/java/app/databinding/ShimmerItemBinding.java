package app.databinding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerItemBinding {
    public final ConstraintLayout root;

    public final FrameLayout shimmerContainer;

    public final CheckBox selectCheckBox;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ProgressBar progressBar;

    public final TextView sizeText;

    /**
     * Field names differ from parameter names here. shimmerContainer holds the FrameLayout
     * shimmerLayout, not the ShimmerFrameLayout parameter named shimmerContainer, and subtitleText
     * holds contentText. The ShimmerFrameLayout itself cannot be reached through this binding.
     */
    public ShimmerItemBinding(ConstraintLayout root,
            FrameLayout shimmerLayout, CheckBox selectCheckBox, TextView titleText,
            TextView contentText, ProgressBar progressBar, TextView sizeText,
            ShimmerFrameLayout shimmerContainer) {
        this.root = root;
        this.shimmerContainer = shimmerLayout;
        this.selectCheckBox = selectCheckBox;
        this.titleText = titleText;
        this.subtitleText = contentText;
        this.progressBar = progressBar;
        this.sizeText = sizeText;
    }
}
