/*
 * Opens a web page in a WebView with JavaScript and DOM storage enabled, and passes tapped videos
 * to the main screen. onCreate wires the page, chrome, key, refresh and close handlers, each given
 * this activity, then loads the URL named by the intent. Scripts in the page call JsInterface. Its
 * two-argument method stores the video source and link in UtilKt's shared state, then on the UI
 * thread closes this screen and gives the link to UtilKt.viewClickListener.
 */
package com.dorsarex.videodownloader.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.WebScreenBinding;
import app.download.ViewClickListener;
import app.events.StoriesScrollClient;
import app.events.VideoWebViewClient;
import app.events.WebViewCloseListener;
import app.events.WebViewKeyListener;
import app.events.WebViewRefreshListener;
import app.util.UtilKt;

/**
 * Shows the page its intent names (extra "url" or the intent data). A tapped video is handed to
 * the main screen's link resolver through the JsInterface bridge.
 */
public final class WebViewActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public WebScreenBinding binding;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(UtilKt.getAppTheme(this));
        super.onCreate(savedInstanceState);
        binding = WebScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // The name must match the object the injected scripts call.
        binding.webView.addJavascriptInterface(new JsInterface(), "JsInterface");
        binding.webView.setWebViewClient(new VideoWebViewClient(this));
        binding.webView.setWebChromeClient(new StoriesScrollClient(this));
        binding.webView.setOnKeyListener(new WebViewKeyListener(this));
        binding.swipeRefresh.setOnRefreshListener(new WebViewRefreshListener(this));
        binding.backButton.setOnClickListener(new WebViewCloseListener(this));
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // The "url" extra wins over the intent data; with neither present, no page is loaded.
        if (url == null && intent.getData() != null) url = intent.getData().toString();
        if (url != null) binding.webView.loadUrl(url);
    }

    public final class JsInterface {
        /** The call the script set in onPageFinished, with the video source only. */
        @JavascriptInterface
        public final void startVideoProcessing(String src) {
            // With one argument the source is passed as both the link and the source, so the link
            // stored and handed on is the video source itself.
            startVideoProcessing(src, src);
        }

        /**
         * The call the script set in onLoadResource, with the post link and the video source, as
         * in the watch tab; runs on the WebView's own thread.
         */
        @JavascriptInterface
        public final void startVideoProcessing(String url, String src) {
            // Read once into a local, so the lambda below calls the same listener that passed the
            // null check, even if the static field changes before it runs.
            ViewClickListener listener = UtilKt.viewClickListener;
            // A null or empty source, or no registered listener, drops the call without touching
            // any shared state.
            if (src == null || src.isEmpty() || listener == null) return;
            // The shared path, flag and link are set here on the calling thread, before the
            // UI-thread task is queued, so they are in place when onItemClick runs.
            UtilKt.setCurrentPath(src);
            UtilKt.hasAdShown = true;
            UtilKt.setCurrentLink(url);
            runOnUiThread(() -> {
                // The formats sheet opens on the main screen, so this screen closes first.
                finish();
                // finish() only schedules the activity's end, so binding.webView is still a live
                // view when it is passed here.
                listener.onItemClick(url, binding.webView);
            });
        }
    }
}
