/*
 * Binds the activity_setting layout for a settings screen with switches for notifications, auto
 * play and dark mode, plus rows for clearing cache, rating and version info. inflate inflates the
 * layout without a parent, looks up 43 views by id in constructor order and passes them along with
 * the root. The constructor keeps 13 of the views. Three text fields are filled from views with
 * other names, so check the constructor before trusting a field's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

public final class SettingsScreenBinding {
    public final LinearLayout root;

    /**
     * Holds icon_view. The header_layout, title_text and back_button views passed beside it are
     * not stored, so no field reaches the back button.
     */
    public final ImageView iconView;

    /**
     * Of the notification views, only this switch and notification_desc are kept.
     */
    public final SwitchCompat notificationSwitch;

    public final TextView internetTypeStatus;

    public final SwitchCompat autoPlaySwitch;

    /**
     * The four row fields hold the ConstraintLayout rows themselves; the title, icon and
     * description views inside them are not stored.
     */
    public final ConstraintLayout autoPlayRow;

    public final TextView darkModeStatus;

    public final SwitchCompat darkModeSwitch;

    public final ConstraintLayout darkModeRow;

    public final ConstraintLayout clearCacheRow;

    public final ConstraintLayout rateUsRow;

    /**
     * Holds version_text; version_icon and the whole about row are not kept.
     */
    public final TextView versionText;

    public final TextView privacyText;

    /**
     * Takes 44 views and keeps 13. Three fields are fed by a differently named parameter:
     * internetTypeStatus from notificationDesc, darkModeStatus from autoPlaySection, and privacyText
     * from appInfoText. The parameters actually named notificationLabel, autoPlayLabel and
     * privacyText are dropped, as are aboutRow and privacyRow. With this many same-typed
     * parameters in a row, a shifted argument still compiles, so keep the order exact.
     */
    public SettingsScreenBinding(LinearLayout root, RelativeLayout headerLayout,
            ImageView iconView, TextView titleText, ImageView backButton,
            SwitchCompat notificationSwitch, TextView notificationLabel,
            TextView notificationDesc, ImageView notificationIcon,
            SwitchCompat autoPlaySwitch, TextView autoPlayLabel,
            ImageView autoPlayIcon, ConstraintLayout autoPlayRow,
            TextView autoPlayTitle, ImageView autoPlayRowIcon, TextView autoPlayDesc,
            TextView autoPlaySection, ImageView darkModeIcon,
            SwitchCompat darkModeSwitch, TextView darkModeLabel,
            ConstraintLayout darkModeRow, ImageView darkModeRowIcon,
            TextView darkModeTitle, ImageView darkModeChevron,
            TextView darkModeDesc, ImageView clearCacheChevron,
            ConstraintLayout clearCacheRow, TextView clearCacheTitle,
            ImageView clearCacheIcon, TextView clearCacheDesc,
            ConstraintLayout rateUsRow, TextView rateUsTitle,
            ImageView rateUsIcon, TextView versionText,
            ImageView versionIcon, TextView aboutDesc,
            ImageView aboutChevron, ConstraintLayout aboutRow,
            TextView aboutTitle, ImageView privacyIcon,
            TextView privacyText, TextView appInfoText,
            ImageView privacyChevron, ConstraintLayout privacyRow) {
        this.root = root;
        this.iconView = iconView;
        this.notificationSwitch = notificationSwitch;
        this.internetTypeStatus = notificationDesc;
        this.autoPlaySwitch = autoPlaySwitch;
        this.autoPlayRow = autoPlayRow;
        this.darkModeStatus = autoPlaySection;
        this.darkModeSwitch = darkModeSwitch;
        this.darkModeRow = darkModeRow;
        this.clearCacheRow = clearCacheRow;
        this.rateUsRow = rateUsRow;
        this.versionText = versionText;
        this.privacyText = appInfoText;
    }

    /** Inflates activity_setting, whose views carry the snake_case names of the parameters above. */
    public static SettingsScreenBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException unless activity_setting's root is a LinearLayout.
        View v = inflater.inflate(R.layout.activity_setting, null, false);
        // Lookups pair one for one with parameters. For example, app_info_text is the 41st lookup
        // and 42nd argument, so it lands in appInfoText and becomes privacyText.
        // notification_desc, the 7th lookup, becomes internetTypeStatus. Each result is cast to
        // its parameter's type, so a wrong view type throws at runtime, and an id missing from the
        // layout yields null.
        return new SettingsScreenBinding((LinearLayout) v,
                v.findViewById(R.id.header_layout), v.findViewById(R.id.icon_view), v.findViewById(R.id.title_text),
                v.findViewById(R.id.back_button), v.findViewById(R.id.notification_switch), v.findViewById(R.id.notification_label),
                v.findViewById(R.id.notification_desc), v.findViewById(R.id.notification_icon), v.findViewById(R.id.auto_play_switch),
                v.findViewById(R.id.auto_play_label), v.findViewById(R.id.auto_play_icon), v.findViewById(R.id.auto_play_row),
                v.findViewById(R.id.auto_play_title), v.findViewById(R.id.auto_play_row_icon), v.findViewById(R.id.auto_play_desc),
                v.findViewById(R.id.auto_play_section), v.findViewById(R.id.dark_mode_icon), v.findViewById(R.id.dark_mode_switch),
                v.findViewById(R.id.dark_mode_label), v.findViewById(R.id.dark_mode_row), v.findViewById(R.id.dark_mode_row_icon),
                v.findViewById(R.id.dark_mode_title), v.findViewById(R.id.dark_mode_chevron), v.findViewById(R.id.dark_mode_desc),
                v.findViewById(R.id.clear_cache_chevron), v.findViewById(R.id.clear_cache_row), v.findViewById(R.id.clear_cache_title),
                v.findViewById(R.id.clear_cache_icon), v.findViewById(R.id.clear_cache_desc), v.findViewById(R.id.rate_us_row),
                v.findViewById(R.id.rate_us_title), v.findViewById(R.id.rate_us_icon), v.findViewById(R.id.version_text),
                v.findViewById(R.id.version_icon), v.findViewById(R.id.about_desc), v.findViewById(R.id.about_chevron),
                v.findViewById(R.id.about_row), v.findViewById(R.id.about_title), v.findViewById(R.id.privacy_icon),
                v.findViewById(R.id.privacy_text), v.findViewById(R.id.app_info_text), v.findViewById(R.id.privacy_chevron),
                v.findViewById(R.id.privacy_row));
    }

    /**
     * Returns the root field, the inflated layout's top view.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
