/*
 * Holds direct references to views of the activity_premium layout. inflate inflates that layout
 * with no parent and casts its root to ScrollView. It then looks up 25 views by id and hands them
 * to the constructor by position. The constructor fills ten fields from eight distinct views, and
 * monthlyPrice and yearlyPrice share their views with titleText and footerText. Field names follow
 * constructor parameters rather than view ids, so which view a field holds depends only on its
 * slot in the inflate argument list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

public final class DetailScreenBinding {
    public final ScrollView scrollView;

    /**
     * Holds the view with id premium_close, the eighth inflate argument.
     */
    public final ImageView thumbnail;

    /**
     * Holds the monthly_card view.
     */
    public final ConstraintLayout headerLayout;

    public final TextView titleText;

    /**
     * Holds the privacy_policy_link view; durationText below holds privacy_consent_link.
     */
    public final TextView descriptionText;

    public final TextView durationText;

    /**
     * Holds the yearly_card view.
     */
    public final ConstraintLayout contentLayout;

    public final TextView footerText;

    /** The monthly plan's price (the view titleText). */
    public final TextView monthlyPrice;

    /** The yearly plan's price (the view footerText). */
    public final TextView yearlyPrice;

    /**
     * Takes 26 views but stores only eight of them. Parameters such as authorText, guideline and
     * shareButton are never read. Many neighbouring parameters share a type, so a shifted argument
     * still compiles and binds the wrong view.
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
        this.monthlyPrice = titleText;
        this.yearlyPrice = footerText;
    }

    /**
     * findViewById is generic, so each result is cast to the type of the parameter it fills. A
     * view of another type throws ClassCastException, while an id absent from the layout passes
     * null without error.
     */
    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a ScrollView. With a null
        // parent, the caller must attach the root itself.
        ScrollView root = (ScrollView) inflater.inflate(R.layout.activity_premium, null, false);
        return new DetailScreenBinding(root, root.findViewById(R.id.premium_title), root.findViewById(R.id.feature_no_ads),
                root.findViewById(R.id.feature_no_native_ads), root.findViewById(R.id.feature_no_full_screen_ads),
                root.findViewById(R.id.feature_no_open_ads), root.findViewById(R.id.choose_plan_text),
                root.findViewById(R.id.premium_close), root.findViewById(R.id.renewal_note), root.findViewById(R.id.feature_guideline),
                root.findViewById(R.id.feature_no_ads_icon), root.findViewById(R.id.premium_logo), root.findViewById(R.id.premium_content),
                root.findViewById(R.id.feature_no_native_ads_icon), root.findViewById(R.id.feature_no_full_screen_ads_icon),
                root.findViewById(R.id.monthly_card), root.findViewById(R.id.monthly_price), root.findViewById(R.id.monthly_label),
                root.findViewById(R.id.monthly_icon), root.findViewById(R.id.privacy_policy_link), root.findViewById(R.id.privacy_consent_link),
                root.findViewById(R.id.feature_no_open_ads_icon), root.findViewById(R.id.yearly_icon), root.findViewById(R.id.yearly_card),
                root.findViewById(R.id.yearly_price), root.findViewById(R.id.yearly_label));
    }
}
