/*
 * Key listener for the WebView that turns a Back key release into one step back in the page
 * history when there is history to go back to.
 */
package app.events;

import android.view.KeyEvent;
import android.view.View;

import app.databinding.WebScreenBinding;

import com.dorsarex.videodownloader.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewKeyListener implements View.OnKeyListener {
    public final WebViewActivity activity;

    public WebViewKeyListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int state = WebViewActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so history moves once per press,
        // on release, rather than on both down and up.
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            WebScreenBinding webScreenBinding = activity.binding;
            if (webScreenBinding != null) {
                // With no history left nothing happens here, yet Back is still reported as
                // consumed below. The key therefore does not pass on from this view to close the
                // activity.
                if (webScreenBinding.webView.canGoBack()) {
                    WebScreenBinding webScreenBinding2 = activity.binding;
                    if (webScreenBinding2 != null) {
                        webScreenBinding2.webView.goBack();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                }
            } else {
                // The binding is read only for a Back release; other keys return before it is
                // touched, so they never trigger this exception.
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
        }
        // Only Back is consumed; other keys reach the page.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
