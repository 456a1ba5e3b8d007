/*
 * Binds the activity_splash layout, whose root is a ConstraintLayout, to a check box, title and
 * subtitle texts, a progress bar, a size text and a shimmer FrameLayout. inflate looks up seven
 * views by id, and the constructor keeps six of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

public final class ShimmerItemBinding {
    public final ConstraintLayout root;

    /**
     * Holds the shimmer_layout FrameLayout, not the shimmer_container ShimmerFrameLayout, which is
     * looked up and then discarded.
     */
    public final FrameLayout shimmerContainer;

    public final CheckBox selectCheckBox;

    public final TextView titleText;

    /**
     * Holds the content_text view.
     */
    public final TextView subtitleText;

    public final ProgressBar progressBar;

    public final TextView sizeText;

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

    /**
     * Inflated with no parent. The root cast and each typed lookup throw ClassCastException on a
     * type mismatch, and a missing id leaves the field null.
     */
    public static ShimmerItemBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false);
        return new ShimmerItemBinding(root, root.findViewById(R.id.shimmer_layout),
                root.findViewById(R.id.select_check_box), root.findViewById(R.id.title_text),
                root.findViewById(R.id.content_text), root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.size_text), root.findViewById(R.id.shimmer_container));
    }
}
