/*
 * Holds the three views of the progress layout, looked up once by id in the constructor; inflate
 * is the only way to build one, since the constructor is private. The layout root must be a
 * RelativeLayout, or the cast in inflate fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

/**
 * Views of fragment_progress, under the names ProgressFragment uses (the same views as
 * ListShimmerBinding).
 */
public final class FragmentProgressBinding {
    private final RelativeLayout root;

    public final RecyclerView downloadingRv;

    public final LinearLayout emptyLayout;

    public final FrameLayout progressAdLayout;

    private FragmentProgressBinding(RelativeLayout root) {
        this.root = root;
        this.downloadingRv = root.findViewById(R.id.downloading_rv);
        this.emptyLayout = root.findViewById(R.id.empty_layout);
        this.progressAdLayout = root.findViewById(R.id.progress_ad_layout);
    }

    public static FragmentProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root; it is added to the parent
        // afterwards only on request.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.fragment_progress, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentProgressBinding(root);
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
