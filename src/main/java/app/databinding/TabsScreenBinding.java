/*
 * Binds the activity_main layout for a tabbed screen: a header with banner, logo, divider and menu
 * icon, previous and next buttons, and a TabLayout with a ViewPager2. inflate looks up nine views
 * by id and passes them in constructor order. The constructor stores seven of them plus the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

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
     * headerLayout and logo are accepted but not stored. banner and logo are adjacent ImageView
     * parameters, so swapping their lookups in inflate still compiles and binds banner to the
     * wrong view.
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

    /**
     * The root must be a RelativeLayout or the cast throws. Every other lookup is cast to its
     * parameter type at the call, and an id missing from the layout stores null.
     */
    public static TabsScreenBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_main, null, false);
        return new TabsScreenBinding(root, root.findViewById(R.id.header_layout),
                root.findViewById(R.id.banner), root.findViewById(R.id.logo), root.findViewById(R.id.divider),
                root.findViewById(R.id.menu_icon), root.findViewById(R.id.previous_button),
                root.findViewById(R.id.next_button), root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.view_pager));
    }
}
