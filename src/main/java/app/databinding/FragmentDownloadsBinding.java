/*
 * A hand-written view binding: inflate builds the layout, and the private constructor looks each
 * child up once by id so the fragment uses fields instead of repeated lookups. The root is
 * inflated unattached, which makes the RelativeLayout cast refer to the layout's own root, and is
 * added to the parent only on request. An id absent from the layout leaves its field null instead
 * of failing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

/**
 * Views of fragment_downloads, under the names DownloadsFragment uses (the same views as
 * HomeScreenBinding). countSelected sits inside actionLayout, the selection bar.
 */
public final class FragmentDownloadsBinding {
    private final RelativeLayout root;

    public final RelativeLayout actionLayout;

    public final TextView countSelected;

    public final ImageView deleteSelected;

    public final TextView dissmissMulti;

    public final FrameLayout downloadAdLayout;

    public final LinearLayout notFound;

    public final RecyclerView videosRv;

    private FragmentDownloadsBinding(RelativeLayout root) {
        this.root = root;
        this.actionLayout = root.findViewById(R.id.action_layout);
        this.countSelected = root.findViewById(R.id.count_selected);
        this.deleteSelected = root.findViewById(R.id.delete_selected);
        this.dissmissMulti = root.findViewById(R.id.dissmiss_multi);
        this.downloadAdLayout = root.findViewById(R.id.download_ad_layout);
        this.notFound = root.findViewById(R.id.not_found);
        this.videosRv = root.findViewById(R.id.videos_rv);
    }

    public static FragmentDownloadsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false still applies its layout params, but the returned view is
        // the layout root rather than the parent.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.fragment_downloads, parent, false);
        // A null parent only works when attachToParent is false.
        if (attachToParent) parent.addView(root);
        return new FragmentDownloadsBinding(root);
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
