/*
 * Hosts a WebView on the mobile watch page, with JavaScript, zoom, wide viewport and DOM storage
 * enabled. It wires VideoWebViewClient, VideoChromeClient, a back-key listener and a refresh
 * listener, each handed this fragment. VideoJsInterface receives the URLs that the injected
 * scripts pass on when a video is tapped.
 */
package app.downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.download.ViewClickListener;
import app.databinding.FragmentWatchBinding;
import app.util.UtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatchFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreateView; the WebView clients read it and throw while it is still null.
     */
    public FragmentWatchBinding b;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        b = FragmentWatchBinding.inflate(inflater, container, false);
        b.watchWebView.loadUrl("https://m.facebook.com/watch");
        b.watchWebView.getSettings().setSupportZoom(true);
        b.watchWebView.getSettings().setSupportZoom(true);
        b.watchWebView.getSettings().setBuiltInZoomControls(true);
        b.watchWebView.getSettings().setJavaScriptEnabled(true);
        b.watchWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        b.watchWebView.getSettings().setDisplayZoomControls(true);
        b.watchWebView.getSettings().setUseWideViewPort(true);
        b.watchWebView.getSettings().setLoadWithOverviewMode(true);
        b.watchWebView.getSettings().setDomStorageEnabled(true);
        // The name JsInterface must match the object the injected onClick scripts call.
        b.watchWebView.addJavascriptInterface(new VideoJsInterface(), "JsInterface");
        b.watchWebView.setWebViewClient(new VideoWebViewClient(this));
        b.watchWebView.setWebChromeClient(new VideoChromeClient(this));
        b.watchWebView.setOnKeyListener(new BrowserBackKeyListener(this));
        b.refreshLayout.setOnRefreshListener(new BrowserRefreshListener(this));
        return b.getRoot();
    }

    /**
     * Calls from page JavaScript arrive here, on a WebView thread rather than the UI thread.
     */
    public final class VideoJsInterface {
        public VideoJsInterface() {
            super();
        }

        @JavascriptInterface
        public final void startVideoProcessing(String url, String sdSrc) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(sdSrc, "sdSrc");
            // An empty src does nothing; otherwise the shared path, link and ad flag are set
            // before the listener is notified.
            if (!Intrinsics.areEqual(sdSrc, "")) {
                UtilKt.setCurrentPath(sdSrc);
                UtilKt.hasAdShown = true;
                UtilKt.setCurrentLink(url);
                ViewClickListener viewClickListener = UtilKt.viewClickListener;
                // With no listener registered in UtilKt, the values are still stored but nothing
                // is notified.
                if (viewClickListener != null) {
                    WebView webView = b.watchWebView;
                    Intrinsics.checkNotNullExpressionValue(webView, "b.watchWebView");
                    viewClickListener.onItemClick(url, webView);
                }
            }
        }
    }
}
