/*
 * Injects scripts into the watch WebView so that tapping an inline video hands its URLs to the
 * JsInterface bridge. Each finished page load, and each loaded resource, rewires video containers
 * marked with a data-sigil. On each resource load a scroll handler is also installed that swaps
 * video elements for a small image. Both callbacks stop the pull-to-refresh spinner first.
 */
package app.downloads;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.FragmentWatchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoWebViewClient extends WebViewClient {
    public final WatchFragment fragment;

    public VideoWebViewClient( WatchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished( WebView view,  String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        FragmentWatchBinding b = fragment.b;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // Stops the pull-to-refresh spinner that BrowserRefreshListener may have started.
        b.refreshLayout.setRefreshing(false);
        // The script finds divs whose data-sigil contains inlineVideo and removes that attribute,
        // so each element matches once and a later run skips it. It parses the data-store JSON and
        // sets an onClick that passes videoURL and src to startVideoProcessing.
        String stringBuilder = "javascript:(function() { " +
                "var el = document.querySelectorAll('div[data-sigil]');" +
                "for(var i=0;i<el.length; i++){" +
                "var sigil = el[i].dataset.sigil;" +
                "if(sigil.indexOf('inlineVideo') > -1){" +
                "delete el[i].dataset.sigil;" +
                "var jsonData = JSON.parse(el[i].dataset.store);" +
                "el[i].setAttribute('onClick', 'JsInterface.startVideoProcessing(\"'+jsonData['videoURL']+'\",\"'+jsonData['src']+'\");');" +
                "}}})()";
        b.watchWebView.loadUrl(stringBuilder);
    }

    @Override
    public void onLoadResource( WebView view,  String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        FragmentWatchBinding b = fragment.b;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // Each resource load also stops the spinner, so it can end before the page has finished.
        b.refreshLayout.setRefreshing(false);
        // Repeats the page-finished rewiring on every resource load, which catches video
        // containers added to the page after its first load.
        String stringBuilder = "javascript:(function prepareVideo() { " +
                "var el = document.querySelectorAll('div[data-sigil]');" +
                "for(var i=0;i<el.length; i++){" +
                "var sigil = el[i].dataset.sigil;" +
                "if(sigil.indexOf('inlineVideo') > -1){" +
                "delete el[i].dataset.sigil;" +
                "console.log(i);" +
                "var jsonData = JSON.parse(el[i].dataset.store);" +
                "el[i].setAttribute('onClick', 'JsInterface.startVideoProcessing(\"'+jsonData['videoURL']+'\",\"'+jsonData['src']+'\");');" +
                "}}})()";
        b.watchWebView.loadUrl(stringBuilder);
        // Assigning window.onscroll replaces any earlier handler, so repeated resource loads do
        // not stack handlers. On each scroll, every video whose parent has no img gains a 68 by 68
        // absolutely placed image, and every video is then removed. Offsets come from the next
        // sibling's size: a sibling 320px by 180px gives left 140px and top 70px.
        stringBuilder = "javascript: var e = 0;\n" +
                "window.onscroll = function() {\n" +
                "\tvar ij = document.querySelectorAll(\"video\");\n" +
                "\tfor (var f = 0; f < ij.length; f++) {\n" +
                "\t\tif ((ij[f].parentNode.querySelectorAll(\"img\")).length == 0) {\n" +
                "\t\t\tvar nextimageWidth = ij[f].nextSibling.style.width;\n" +
                "\t\t\tvar nextImageHeight = ij[f].nextSibling.style.height;\n" +
                "\t\t\tvar Nxtimgwd = parseInt(nextimageWidth, 10);\n" +
                "\t\t\tvar Nxtimghght = parseInt(nextImageHeight, 10);\n" +
                "\t\t\tvar DOM_img = document.createElement(\"img\");\n" +
                "\t\t\tDOM_img.height = \"68\";\n" +
                "\t\t\tDOM_img.width = \"68\";\n" +
                "\t\t\tDOM_img.style.top = (Nxtimghght / 2 - 20) + \"px\";\n" +
                "\t\t\tDOM_img.style.left = (Nxtimgwd / 2 - 20) + \"px\";\n" +
                "\t\t\tDOM_img.style.position = \"absolute\";\n" +
                "\t\t\tDOM_img.src = \"https://image.ibb.co/kobwsk/one.png\";\n" +
                "\t\t\tij[f].parentNode.appendChild(DOM_img);\n" +
                "\t\t}\n" +
                "\t\tij[f].remove();\n" +
                "\t}\n" +
                "\te++;\n" +
                "};";
        b.watchWebView.loadUrl(stringBuilder);
    }

    @Override
    public void onReceivedSslError( WebView view,  SslErrorHandler handler,  SslError error) {
        // the default handling cancels loads with certificate errors
        super.onReceivedSslError(view, handler, error);
    }
}
