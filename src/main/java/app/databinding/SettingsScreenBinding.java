package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsScreenBinding {
    public final LinearLayout root;

    public final ImageView iconView;

    public final SwitchCompat notificationSwitch;

    public final TextView notificationLabel;

    public final SwitchCompat autoPlaySwitch;

    public final ConstraintLayout autoPlayRow;

    public final TextView autoPlayLabel;

    public final SwitchCompat darkModeSwitch;

    public final ConstraintLayout darkModeRow;

    public final ConstraintLayout clearCacheRow;

    public final ConstraintLayout rateUsRow;

    public final TextView versionText;

    public final TextView privacyText;

    /**
     * Takes 44 views and keeps 13. Three fields are fed by a differently named parameter:
     * notificationLabel from notificationDesc, autoPlayLabel from autoPlaySection, and privacyText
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
        this.notificationLabel = notificationDesc;
        this.autoPlaySwitch = autoPlaySwitch;
        this.autoPlayRow = autoPlayRow;
        this.autoPlayLabel = autoPlaySection;
        this.darkModeSwitch = darkModeSwitch;
        this.darkModeRow = darkModeRow;
        this.clearCacheRow = clearCacheRow;
        this.rateUsRow = rateUsRow;
        this.versionText = versionText;
        this.privacyText = appInfoText;
    }
}
