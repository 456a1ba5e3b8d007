/*
 * WebViewClient for WebViewActivity. On every loaded resource and again when a page finishes, it
 * stops the swipe-refresh spinner and runs JavaScript in the page. The scripts turn inline video
 * containers into click targets that call JsInterface.startVideoProcessing with the video's URLs.
 * The resource hook also installs a scroll handler that swaps video elements for an image
 * placeholder. Both hooks read the activity's binding each time and throw if it is still unset.
 */
package app.events;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.WebScreenBinding;

import com.dorsarex.videodownloader.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoWebViewClient extends WebViewClient {
    public final WebViewActivity activity;

    public VideoWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        WebScreenBinding webScreenBinding = activity.binding;
        if (webScreenBinding != null) {
            // Clearing the spinner here stops it as soon as any resource loads, not only once the
            // whole page is done.
            webScreenBinding.swipeRefresh.setRefreshing(false);
            WebScreenBinding webScreenBinding2 = activity.binding;
            if (webScreenBinding2 != null) {
                // For each div whose data-sigil contains inlineVideo, the script deletes the sigil
                // so a later run skips that div. It then sets an onClick that passes the videoURL
                // and src fields from the div's JSON data-store to
                // JsInterface.startVideoProcessing.
                webScreenBinding2.webView.loadUrl("javascript:(function prepareVideo() { var el = document.querySelectorAll('div[data-sigil]');for(var i=0;i<el.length; i++){var sigil = el[i].dataset.sigil;if(sigil.indexOf('inlineVideo') > -1){delete el[i].dataset.sigil;console.log(i);var jsonData = JSON.parse(el[i].dataset.store);el[i].setAttribute('onClick', 'JsInterface.startVideoProcessing('+JSON.stringify(String(jsonData['videoURL']))+','+JSON.stringify(String(jsonData['src']))+');');}}})()");
                WebScreenBinding webScreenBinding3 = activity.binding;
                if (webScreenBinding3 != null) {
                    // Installs a window.onscroll handler. For each video whose parent has no img,
                    // it appends a 68x68 absolutely positioned image and then removes the video.
                    // For example, a 300x200 px next sibling puts the image at left 130px and top
                    // 80px. Running the script again only reassigns the same handler.
                    webScreenBinding3.webView.loadUrl("javascript: var e = 0;\nwindow.onscroll = function() {\n\tvar ij = document.querySelectorAll(\"video\");\n\tfor (var f = 0; f < ij.length; f++) {\n\t\tif ((ij[f].parentNode.querySelectorAll(\"img\")).length == 0) {\n\t\t\tvar nextimageWidth = ij[f].nextSibling.style.width;\n\t\t\tvar nextImageHeight = ij[f].nextSibling.style.height;\n\t\t\tvar Nxtimgwd = parseInt(nextimageWidth, 10);\n\t\t\tvar Nxtimghght = parseInt(nextImageHeight, 10);\n\t\t\tvar DOM_img = document.createElement(\"img\");\n\t\t\tDOM_img.height = \"68\";\n\t\t\tDOM_img.width = \"68\";\n\t\t\tDOM_img.style.top = (Nxtimghght / 2 - 20) + \"px\";\n\t\t\tDOM_img.style.left = (Nxtimgwd / 2 - 20) + \"px\";\n\t\t\tDOM_img.style.position = \"absolute\";\n\t\t\tDOM_img.src = \"https://image.ibb.co/kobwsk/one.png\";\n\t\t\tij[f].parentNode.appendChild(DOM_img);\n\t\t}\n\t\tij[f].remove();\n\t}\n\te++;\n};");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
        } else {
            // Each branch reports the unset binding as property b before any script is run.
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        WebScreenBinding webScreenBinding = activity.binding;
        if (webScreenBinding != null) {
            webScreenBinding.swipeRefresh.setRefreshing(false);
            WebScreenBinding webScreenBinding2 = activity.binding;
            if (webScreenBinding2 != null) {
                // Unlike the resource-time script, this one passes only src, so the call gets a
                // single argument. A div already handled in onLoadResource has lost its
                // inlineVideo sigil and is skipped here.
                webScreenBinding2.webView.loadUrl("javascript:(function() { var el = document.querySelectorAll('div[data-sigil]');for(var i=0;i<el.length; i++){var sigil = el[i].dataset.sigil;if(sigil.indexOf('inlineVideo') > -1){delete el[i].dataset.sigil;var jsonData = JSON.parse(el[i].dataset.store);el[i].setAttribute('onClick', 'JsInterface.startVideoProcessing('+JSON.stringify(String(jsonData['src']))+');');}}})()");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }
}
