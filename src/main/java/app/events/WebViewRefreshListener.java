/*
 * Pull-to-refresh handler for WebViewActivity that reloads the current page in the WebView.
 * VideoWebViewClient stops the spinner once the reload loads a resource or finishes.
 */
package app.events;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.WebScreenBinding;

import com.dorsarex.videodownloader.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebViewActivity activity;

    public WebViewRefreshListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = WebViewActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        WebScreenBinding webScreenBinding = activity.binding;
        if (webScreenBinding != null) {
            webScreenBinding.webView.reload();
        } else {
            // Throws when the binding, reported as property b, has not been assigned yet; no
            // reload happens in that case.
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }
}
