/*
 * A chrome client for the in-app web view that scrolls the page back to the top whenever a load
 * step reports progress on a stories URL. It reads the activity's binding on each callback, so the
 * binding must be set before any page loads.
 */
package app.events;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorsarex.videodownloader.activity.WebViewActivity;

import app.databinding.WebScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StoriesScrollClient extends WebChromeClient {
    public final WebViewActivity activity;

    public StoriesScrollClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        // The superclass call runs first, and the scroll check follows on every progress step, not
        // only at 100.
        super.onProgressChanged(webView, newProgress);
        WebScreenBinding webScreenBinding = this.activity.binding;
        // An unset binding throws UninitializedPropertyAccessException out of this callback.
        if (webScreenBinding != null) {
            // A null URL is treated as empty, so it never matches; the match is a case-sensitive
            // substring test.
            String url = webScreenBinding.webView.getUrl();
            // Keep the stories page at the top while more stories load.
            if (StringsKt.contains(url == null ? "" : url, "/stories.php?aftercursorr", false)) {
                WebScreenBinding webScreenBinding2 = this.activity.binding;
                if (webScreenBinding2 != null) {
                    webScreenBinding2.webView.scrollTo(0, 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }
}
