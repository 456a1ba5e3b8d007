/*
 * Keeps the watch WebView scrolled to the top while it loads a page whose URL contains the stories
 * paging marker, checking the URL on every progress update.
 */
package app.downloads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.databinding.FragmentWatchBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoChromeClient extends WebChromeClient {
    public final WatchFragment fragment;

    public VideoChromeClient( WatchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged( WebView webView,  int newProgress) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        super.onProgressChanged(webView, newProgress);
        FragmentWatchBinding b = fragment.b;
        // A null binding throws the uninitialized-property exception instead of a plain null
        // pointer error.
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        String webUrl = b.watchWebView.getUrl();
        // A null URL becomes an empty string and so never matches; the final false makes the match
        // case-sensitive.
        boolean isLoading =  StringsKt.contains( (webUrl == null ? "" : webUrl), "/stories.php?aftercursorr", false);
        if (isLoading)
            b.watchWebView.scrollTo(0, 0);
    }
}
