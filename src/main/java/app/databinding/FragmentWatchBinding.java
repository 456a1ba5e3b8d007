/*
 * Binds the watch layout's swipe-refresh container and web view by id, once, when inflate builds
 * the view tree; callers reach everything through the fields and getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

/**
 * Views of fragment_watch, under the names WatchFragment uses (the same views as
 * WebContainerBinding). refreshLayout wraps watchWebView.
 */
public final class FragmentWatchBinding {
    private final FrameLayout root;

    public final SwipeRefreshLayout refreshLayout;

    public final WebView watchWebView;

    private FragmentWatchBinding(FrameLayout root) {
        this.root = root;
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.watchWebView = root.findViewById(R.id.watch_web_view);
    }

    public static FragmentWatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so the return value is always the
        // FrameLayout root and never the parent.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_watch, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentWatchBinding(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
