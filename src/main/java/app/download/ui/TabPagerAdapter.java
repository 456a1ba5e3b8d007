/*
 * Supplies four pages to a ViewPager2 through FragmentStateAdapter, hosted by either a fragment or
 * an activity. Each call to createFragment builds a new fragment for its position.
 */
package app.download.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.downloads.DashboardFragment;
import app.downloads.DownloadsFragment;
import app.downloads.ProgressFragment;
import app.downloads.WatchFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public TabPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Page 1 is the watch tab, where OpenApp shows no app-open ad.
        switch (position) {
            case 0: return new DashboardFragment();
            case 1: return new WatchFragment();
            case 2: return new ProgressFragment();
            // Every position other than 0 to 2 lands here, so position 3, the last of the four
            // pages, is the downloads tab.
            default: return new DownloadsFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
