package app.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class WebScreenBinding {
    public final LinearLayout root;

    public final ImageView backButton;

    public final WebView webView;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * errorIcon is accepted but not stored. The binding exposes root, backButton, webView and
     * swipeRefresh only.
     */
    public WebScreenBinding(LinearLayout root, ImageView backButton,
            WebView webView, ImageView errorIcon, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.backButton = backButton;
        this.webView = webView;
        this.swipeRefresh = swipeRefresh;
    }
}
