/*
 * Checks the three screens that hand links to the resolver, using a local HttpServer whose every
 * path returns a page titled by that path's name, with og:video pointing to the name plus .mp4.
 * Downloads are ended by calling DownloadCallback directly, which writes History. The dashboard's
 * recent-links list is then reloaded by pausing and resuming MainActivity and laid out at 1080 by
 * 1920 so its rows can be read. The watch tab and WebViewActivity are driven through their
 * JavaScript bridge objects called from another thread, listeners the app set are read by
 * reflection, and sheetFor checks the link and title the resolver stored in UtilKt.
 */
package app;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.download.DownloadCallback;
import app.download.model.Link;
import app.downloads.DashboardFragment;
import app.downloads.WatchFragment;
import app.util.DialogUtils;
import app.util.UtilKt;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.activity.WebViewActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetSocketAddress;

/** Recent links (dashboard), the watch tab and the web screen: each hands links to the resolver. */
public class LinksWatchWebTest extends AppTest {
    private HttpServer server;
    /**
     * Kept as a controller so tests can pause and resume the activity.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The path without its slash is both the title and the video file name; for example,
            // /clip gives title clip and clip.mp4.
            String name = ex.getRequestURI().getPath().substring(1);
            byte[] body = ("<html><head><title>" + name + "</title><meta property=\"og:video\" content=\""
                    + link(name + ".mp4") + "\"></head><body></body></html>").getBytes();
            ex.getResponseHeaders().add("Content-Type", "text/html");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String link(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    /** A download ends through the engine's listener, which records the link in History. */
    private void downloadEnds(String name, boolean ok) {
        // The last three arguments are the video URL, the page URL and the files folder; the page
        // URL, link(name), is what the recent list shows.
        DownloadCallback done = new DownloadCallback(null, name + ".mp4", () -> kotlin.Unit.INSTANCE,
                new kotlin.jvm.internal.Ref.IntRef(), link(name + ".mp4"), link(name), app.getFilesDir().getPath());
        // Both outcomes record the link; the five-row test relies on failed ones counting too.
        if (ok) done.onDownloadComplete(); else done.onError("failed");
    }

    private RecyclerView recentLinks() {
        // Pause and resume make the dashboard reload History; measuring and laying out the window
        // by hand gives the list children that getChildAt can return.
        main.pause().resume();
        idle();
        View root = main.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return dashboard().b.linksRv;
    }

    private DashboardFragment dashboard() {
        return (DashboardFragment) main.get().getSupportFragmentManager().findFragmentByTag("f0");
    }

    private static String text(RecyclerView rv, int row) {
        return ((TextView) rv.getChildAt(row).findViewById(R.id.linkTxt)).getText().toString();
    }

    /** Waits for the formats sheet of the resolved page, and returns it. */
    private BottomSheetDialog sheetFor(String name) throws InterruptedException {
        BottomSheetDialog sheet = formatsSheet();
        assertTrue(sheet.isShowing());
        assertEquals(link(name), UtilKt.getCurrentLink());
        assertEquals(name, UtilKt.getVideoLinks().title);
        return sheet;
    }

    /** A listener the app set on a view, read from the view's field. */
    private static Object wired(Object owner, Class<?> type, String field) throws Exception {
        // type names the class that declares the field, for fields inherited from a superclass;
        // null uses the object's own class.
        java.lang.reflect.Field f = (type == null ? owner.getClass() : type).getDeclaredField(field);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The page script calls the bridge on the WebView's own thread. */
    private static void onWebThread(Runnable call) throws InterruptedException {
        // The call runs on a new thread and is joined, then idle() runs the work it posted to the
        // main thread, such as opening the sheet.
        Thread t = new Thread(call);
        t.start();
        t.join();
        idle();
    }

    @Test
    public void dashboardListsProcessedLinksNewestFirstAndActsOnThem() throws Exception {
        // second ends last, so it heads the list.
        downloadEnds("first", true);
        downloadEnds("second", true);
        RecyclerView rv = recentLinks();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(link("second"), text(rv, 0));
        assertEquals(link("first"), text(rv, 1));
        // visibilityTag is shown only when there are no links.
        assertEquals(View.GONE, dashboard().b.visibilityTag.getVisibility());

        rv.getChildAt(0).findViewById(R.id.copy_link).performClick();
        assertEquals("Link Copied!", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link("second"), cm.getPrimaryClip().getItemAt(0).getText().toString());

        rv.getChildAt(0).findViewById(R.id.share_link).performClick();
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link("second"), share.getStringExtra(Intent.EXTRA_TEXT));

        // Tapping a link's text resolves it again and opens its sheet.
        rv.getChildAt(1).findViewById(R.id.linkTxt).performClick();
        sheetFor("first").dismiss();

        // Deleting row 0 removes its History entry, and reloading shows one link left; the second
        // delete empties the adapter at once, shows visibilityTag and empties History.
        rv.getChildAt(0).findViewById(R.id.delete_link).performClick();
        assertEquals("Link Deleted!", ShadowToast.getTextOfLatestToast());
        rv = recentLinks();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(link("first"), text(rv, 0));
        rv.getChildAt(0).findViewById(R.id.delete_link).performClick();
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, dashboard().b.visibilityTag.getVisibility());
        assertTrue(UtilKt.historyDao.getRecent(5).isEmpty());
    }

    @Test
    public void dashboardKeepsTheFiveNewestFailedOrNot() {
        // Six downloads, failing for odd i; the list keeps n6 down to n2, newest first, so failed
        // downloads count toward the five.
        for (int i = 1; i <= 6; i++) downloadEnds("n" + i, i % 2 == 0);
        RecyclerView rv = recentLinks();
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals(link("n6"), text(rv, 0));
        assertEquals(link("n2"), text(rv, 4));
    }

    @Test
    public void watchTabHandsTappedVideoToResolverRefreshesAndStepsBack() throws Exception {
        main.get().getBinding().viewPager.setCurrentItem(1, false);
        idle();
        WatchFragment watch = (WatchFragment) main.get().getSupportFragmentManager().findFragmentByTag("f1");
        WebView web = watch.b.watchWebView;
        ShadowWebView shadow = Shadows.shadowOf(web);
        // The watch tab loads its fixed watch page when created.
        assertEquals("https://m.facebook.com/watch", shadow.getLastLoadedUrl());

        WatchFragment.VideoJsInterface bridge = (WatchFragment.VideoJsInterface) shadow.getJavascriptInterface("JsInterface");
        // A call without a video source is ignored, so no dialog opens.
        onWebThread(() -> bridge.startVideoProcessing(link("clip"), ""));
        assertNull(ShadowDialog.getLatestDialog());
        onWebThread(() -> bridge.startVideoProcessing(link("clip"), link("tapped.mp4")));
        sheetFor("clip");
        // The source the page script found is the one offered, not the page's own og:video.
        assertEquals(java.util.Collections.singletonList(new Link("SD", link("tapped.mp4"))), DialogUtils.links);

        // Firing the refresh listener reloads the page once, and onPageFinished stops the spinner.
        SwipeRefreshLayout refresh = watch.b.refreshLayout;
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) wired(refresh, SwipeRefreshLayout.class, "mListener")).onRefresh();
        assertEquals(1, shadow.getReloadInvocations());
        web.getWebViewClient().onPageFinished(web, link("a"));
        assertFalse(refresh.isRefreshing());

        // With two entries in the history, back goes back one page and the listener consumes both
        // the down and the up event.
        shadow.pushEntryToHistory(link("a"));
        shadow.pushEntryToHistory(link("b"));
        // On a device the WebView passes the key to this listener; Robolectric's WebView has no engine to do so.
        View.OnKeyListener keys = (View.OnKeyListener) wired(wired(web, View.class, "mListenerInfo"), null, "mOnKeyListener");
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.canGoBack());
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void offlineWatchTapLeavesNoVideoForTheNextLink() throws Exception {
        main.get().getBinding().viewPager.setCurrentItem(1, false);
        idle();
        WatchFragment watch = (WatchFragment) main.get().getSupportFragmentManager().findFragmentByTag("f1");
        WatchFragment.VideoJsInterface bridge = (WatchFragment.VideoJsInterface)
                Shadows.shadowOf(watch.b.watchWebView).getJavascriptInterface("JsInterface");
        // With no active network the bridge only shows a toast; the next typed link must then
        // offer its own og:video, not the source from the offline tap.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        onWebThread(() -> bridge.startVideoProcessing(link("clip"), link("tapped.mp4")));
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        main.get().getBinding().viewPager.setCurrentItem(0, false);
        idle();
        dashboard().b.urlTxt.setText(link("page"));
        dashboard().b.urlTxt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        sheetFor("page");
        assertEquals(java.util.Collections.singletonList(new Link("SD", link("page.mp4"))), DialogUtils.links);
    }

    @Test
    public void webScreenOpensNamedPageCapturesVideoAndCloses() throws Exception {
        // The page to open is passed in the url extra.
        Intent open = new Intent(app, WebViewActivity.class).putExtra("url", link("page"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        ShadowWebView shadow = Shadows.shadowOf(web.binding.webView);
        assertEquals(link("page"), shadow.getLastLoadedUrl());

        web.binding.swipeRefresh.setRefreshing(true);
        web.binding.webView.getWebViewClient().onPageFinished(web.binding.webView, link("page"));
        assertFalse(web.binding.swipeRefresh.isRefreshing());

        // Both calls the injected scripts set up: (videoURL, src) on each resource, (src) when the page ends.
        WebViewActivity.JsInterface bridge = (WebViewActivity.JsInterface) shadow.getJavascriptInterface("JsInterface");
        // Calls without a source neither open a dialog nor close the screen; a call with a source
        // finishes this screen and the resolver opens the sheet for the page.
        onWebThread(() -> bridge.startVideoProcessing(link("clip"), ""));
        onWebThread(() -> bridge.startVideoProcessing(""));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(web.isFinishing());
        onWebThread(() -> bridge.startVideoProcessing(link("clip"), link("clip.mp4")));
        assertTrue(web.isFinishing());
        sheetFor("clip");

        // A second instance checks that the back button closes the screen.
        WebViewActivity other = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        other.binding.backButton.performClick();
        assertTrue(other.isFinishing());
    }
}
