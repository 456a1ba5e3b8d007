package app.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class DetailScreenBinding {
    public final ScrollView scrollView;

    public final ImageView thumbnail;

    public final ConstraintLayout headerLayout;

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView durationText;

    public final ConstraintLayout contentLayout;

    public final TextView footerText;

    /**
     * Takes 26 views but keeps 8. Thirteen parameters are TextViews and three are
     * ConstraintLayouts, so arguments must follow this exact order. A swap, such as titleText for
     * subtitleText, compiles and silently binds the wrong view.
     */
    public DetailScreenBinding(ScrollView scrollView,
            TextView authorText, TextView likesText, TextView commentsText,
            TextView viewsText, TextView sourceText, TextView postDateText,
            ImageView thumbnail, TextView thumbnailDurationText, Guideline guideline,
            ImageView downloadIcon, ImageView logo, ConstraintLayout topLayout,
            ImageView backButton,
            ImageView clearButton, ConstraintLayout headerLayout, TextView titleText,
            TextView subtitleText, ImageView downloadButton,
            TextView descriptionText, TextView durationText, ImageView copyButton,
            ImageView shareButton,
            ConstraintLayout contentLayout, TextView footerText, TextView thumbnailText) {
        this.scrollView = scrollView;
        this.thumbnail = thumbnail;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.durationText = durationText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }
}
