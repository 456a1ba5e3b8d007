package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsScreenBinding {
    public final RelativeLayout root;

    public final ImageView banner;

    public final View divider;

    public final ImageView menuIcon;

    public final ImageView previousButton;

    public final ImageView nextButton;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * headerLayout and logo are taken but not stored. Several ImageView parameters sit side by
     * side, so a swapped argument still compiles and attaches banner, menuIcon, previousButton or
     * nextButton to the wrong view.
     */
    public TabsScreenBinding(RelativeLayout root,
            ConstraintLayout headerLayout,
            ImageView banner, ImageView logo, View divider, ImageView menuIcon,
            ImageView previousButton, ImageView nextButton, TabLayout tabLayout,
            ViewPager2 viewPager) {
        this.root = root;
        this.banner = banner;
        this.divider = divider;
        this.menuIcon = menuIcon;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
