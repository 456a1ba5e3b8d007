/*
 * Click listener that closes the web screen by finishing WebViewActivity. It does not step back
 * through the WebView history first, as WebViewKeyListener does.
 */
package app.events;

import android.view.View;

import com.dorsarex.videodownloader.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewCloseListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewCloseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = WebViewActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
