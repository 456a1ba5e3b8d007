/*
 * Holds a FrameLayout root, a SwipeRefreshLayout and a WebView, all passed in by the caller; there
 * is no inflate method.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class WebContainerBinding {
    public final FrameLayout root;

    public final SwipeRefreshLayout swipeRefresh;

    public final WebView webView;

    public WebContainerBinding(FrameLayout root,
            SwipeRefreshLayout swipeRefresh, WebView webView) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }
}
