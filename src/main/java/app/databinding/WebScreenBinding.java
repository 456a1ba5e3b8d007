/*
 * Binds the activity_web_view layout. inflate finds the back button, the WebView, an error icon
 * and the SwipeRefreshLayout, and the constructor keeps all of them except the error icon.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

public final class WebScreenBinding {
    public final LinearLayout root;

    public final ImageView backButton;

    public final WebView webView;

    public final SwipeRefreshLayout swipeRefresh;

    public WebScreenBinding(LinearLayout root, ImageView backButton,
            WebView webView, ImageView errorIcon, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.backButton = backButton;
        this.webView = webView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Inflated with no parent. The root must be a LinearLayout, and each lookup is cast to its
     * parameter type, so a type mismatch throws ClassCastException.
     */
    public static WebScreenBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_web_view, null, false);
        return new WebScreenBinding(root, root.findViewById(R.id.back_button), root.findViewById(R.id.web_view),
                root.findViewById(R.id.error_icon), root.findViewById(R.id.swipe_refresh));
    }
}
