package h7tmp;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RatingBar;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;
import app.download.model2.FbDoc;
import app.events.MainMenuItemListener;
import app.model.ServiceAssets;
import app.util.DialogUtils;
import app.util.UtilKt;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.activity.WebViewActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class H7Check extends AppTest {
    MainActivity main() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return m;
    }

    @Test
    public void tabsAndHeader() {
        MainActivity m = main();
        assertEquals(4, m.getBinding().tabLayout.getTabCount());
        assertEquals("Watch", m.getBinding().tabLayout.getTabAt(1).getText().toString());
        for (int i = 0; i < 4; i++) {
            m.getBinding().viewPager.setCurrentItem(i, false);
            idle();
            assertNotNull("page " + i, m.getSupportFragmentManager().findFragmentByTag("f" + i));
        }
        m.getBinding().previousButton.performClick();
        assertEquals("com.dorsarex.videodownloader.activity.PremiumActivity", nextStarted().getComponent().getClassName());
        m.getBinding().nextButton.performClick();
        idle();
        assertNotNull(m.getSupportFragmentManager().findFragmentByTag("rateUs"));
        m.onProgress(2);
        assertEquals(2, m.getBinding().tabLayout.getTabAt(2).getBadge().getNumber());
    }

    @Test
    public void menu() {
        MainActivity m = main();
        m.getBinding().menuIcon.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        assertEquals(5, popup.getMenu().size());
        MainMenuItemListener l = new MainMenuItemListener(m);
        l.onMenuItemClick(popup.getMenu().findItem(R.id.feedback));
        Dialog d = ShadowDialog.getLatestDialog();
        Button submit = d.findViewById(R.id.submit);
        submit.performClick();
        assertEquals("Rating can't be empty!", ShadowToast.getTextOfLatestToast());
        ((RatingBar) d.findViewById(R.id.rb)).setRating(4f);
        ((EditText) d.findViewById(R.id.feedback_input)).setText("Great");
        submit.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Rating : 4.0\nGreat", mail.getStringExtra(Intent.EXTRA_TEXT));
        l.onMenuItemClick(popup.getMenu().findItem(R.id.settings));
        assertEquals("com.dorsarex.videodownloader.activity.SettingActivity", nextStarted().getComponent().getClassName());
        l.onMenuItemClick(popup.getMenu().findItem(R.id.privacy_policy));
        assertEquals(m.getString(R.string.privacy_policy_url), nextStarted().getDataString());
        l.onMenuItemClick(popup.getMenu().findItem(R.id.share));
        Intent share = nextStarted();
        Intent inner = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        l.onMenuItemClick(popup.getMenu().findItem(R.id.rate));
        idle();
        assertNotNull(m.getSupportFragmentManager().findFragmentByTag("rateUs"));
    }

    @Test
    public void formatsSheet() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("KeyInternetType", true).commit();
        MainActivity m = main();
        DialogUtils.currentUrl = "http://127.0.0.1/post";
        m.onResult(new FbDoc("My video", "http://127.0.0.1/hd.mp4", "http://127.0.0.1/sd.mp4", "http://127.0.0.1/a.mp4",
                null, null, null, null, null, null, null, null, null, null));
        idle();
        BottomSheetDialog d = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        RecyclerView rv = d.findViewById(R.id.formats_rv);
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000);
        assertEquals(3, rv.getAdapter().getItemCount());
        d.findViewById(R.id.download_btn).performClick();
        assertEquals("Select Quality!", ShadowToast.getTextOfLatestToast());
        View row = rv.getChildAt(1);
        assertNotNull(row);
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        d.findViewById(R.id.download_btn).performClick();
        Intent svc = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(svc);
        ServiceAssets a = svc.getParcelableExtra("data");
        assertEquals("http://127.0.0.1/sd.mp4", a.urlEncoded);
        assertEquals("My video.mp4", a.title);
        assertEquals("http://127.0.0.1/post", a.message);
        assertEquals(app.getFilesDir().getAbsolutePath(), a.videoId);
        idle();
        assertFalse(d.isShowing());
        assertTrue(DialogUtils.links.isEmpty());
    }

    @Test
    public void linkValidation() {
        MainActivity m = main();
        m.onItemClick("", m.getBinding().root);
        idle();
        assertEquals("Please enter a link!", ShadowToast.getTextOfLatestToast());
        m.onItemClick("not a link", m.getBinding().root);
        idle();
        assertEquals("Please enter a valid link!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webView() {
        Intent i = new Intent(app, WebViewActivity.class).putExtra("url", "http://127.0.0.1/page");
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        assertEquals("http://127.0.0.1/page", Shadows.shadowOf(w.binding.webView).getLastLoadedUrl());
        w.binding.backButton.performClick();
        assertTrue(w.isFinishing());
    }

    @Test
    public void resolveFromServer() throws Exception {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        int port = server.getAddress().getPort();
        server.createContext("/", ex -> {
            byte[] body = ("<html><head><title>Clip</title><meta property=\"og:video\" content=\"http://127.0.0.1:" + port + "/v.mp4\"></head><body></body></html>").getBytes();
            ex.getResponseHeaders().add("Content-Type", ex.getRequestURI().getPath().endsWith(".mp4") ? "video/mp4" : "text/html");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            MainActivity m = main();
            m.onItemClick("http://127.0.0.1:" + port + "/post", m.getBinding().root);
            for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog); i++) {
                Thread.sleep(50);
                idle();
            }
            System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
            assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
            assertEquals(1, DialogUtils.links.size());
            assertEquals("SD", DialogUtils.links.get(0).label);
            assertEquals("Clip", UtilKt.getRemoteConfig().title);
        } finally {
            server.stop(0);
        }
    }
}
