/*
 * Follows a subscriber from the splash into the main screen and checks that no ad layout is shown
 * and no ad is requested. testOwnedSku makes the monthly plan owned before the splash syncs, so
 * KeyIsSubscribed becomes true. Main is then built fresh, and each pager tab is opened through tab
 * so its ad layout can be checked for GONE. One file in the files directory gives the downloads
 * list a single row to tap. The interstag and openapptag logs show whether an interstitial or an
 * app-open ad was asked for.
 */
package app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceManager;

import app.downloads.DashboardFragment;
import app.downloads.DownloadsFragment;
import app.downloads.ProgressFragment;
import app.util.UtilKt;

import com.android.billingclient.api.BillingClient;
import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.activity.PlayerActivity;
import com.dorsarex.videodownloader.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** Issue 13: a subscription bought in this session keeps every ad away, and the splash's sync keeps it. */
public class SubscriberTest extends AppTest {

    @Test
    public void monthlySubscriberStaysSubscribedAndSeesNoAds() throws Exception {
        onWifi();
        // The content does not matter: 100 zero bytes make one entry in the downloads list, which
        // the row-count wait below expects.
        Files.write(new File(app.getFilesDir(), "clip.mp4").toPath(), new byte[100]);

        // MyApp started unsubscribed; the splash's sync finds the monthly plan owned, then the yearly one on sale.
        BillingClient.testOwnedSku("monthly_sub");
        ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = splashController.get();
        // Polls until the sync has stored KeyIsSubscribed as true.
        waitFor(null, () -> PreferenceManager.getDefaultSharedPreferences(app).getBoolean("KeyIsSubscribed", false));
        // A further 300 ms of wall-clock time lets any later billing callback run, so the next
        // assert shows the flag stays true and not only that it became true once.
        long settle = System.currentTimeMillis() + 300;
        waitFor(null, () -> System.currentTimeMillis() >= settle);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("KeyIsSubscribed", false));
        // For a subscriber isWaiting ends up true, while StartupTest shows a fresh unsubscribed
        // start leaves it false.
        assertTrue(UtilKt.isWaiting);

        splash.binding.shimmerContainer.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The splash is destroyed and main is built on its own, without the splash's intent, so
        // main starts from the stored subscription alone.
        splashController.pause().stop().destroy();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        // Page 0's fragment is tagged f0 and already exists without switching pages; pages 2 and 3
        // are opened through tab first.
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(View.GONE, dashboard.b.nativeLayout.getVisibility());
        assertEquals(View.GONE, dashboard.b.nativeLayoutSmall.getVisibility());
        ProgressFragment progress = (ProgressFragment) tab(main, 2);
        assertEquals(View.GONE, progress.binding.progressAdLayout.getVisibility());
        DownloadsFragment downloads = (DownloadsFragment) tab(main, 3);
        assertEquals(View.GONE, downloads.binding.downloadAdLayout.getVisibility());

        // A tap plays the file with no interstitial asked for.
        waitFor(main, () -> downloads.binding.videosRv.getChildCount() == 1);
        // The tap on parent_lyt must start PlayerActivity at once without showing the loading
        // dialog; the idle and the empty interstag log then show that no interstitial request was
        // queued afterwards.
        downloads.binding.videosRv.getChildAt(0).findViewById(com.fbvideodownloader.videodownloaderforfb.videosaver.R.id.parent_lyt).performClick();
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertFalse(downloads.loadingDialog.isShowing());
        idle();
        assertTrue(ShadowLog.getLogsForTag("interstag").isEmpty());

        // Back in the foreground, no app-open ad is asked for.
        controller.pause().stop();
        // The same second in the background as StartupTest's return check, where an appOpenAd line
        // is logged; here none may be.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.restart().start().resume();
        idle();
        // noneMatch on the appOpenAd prefix rules out any app-open request, whether it loaded or
        // failed.
        assertTrue(ShadowLog.getLogsForTag("openapptag").stream().noneMatch(log -> log.msg.startsWith("appOpenAd")));
    }

    /**
     * Switches the pager without animation and waits until the fragment tagged "f" plus the page
     * number (f2 for page 2) has been added. It then idles so that the fragment's views are bound
     * before it is returned.
     */
    private static Object tab(MainActivity main, int page) throws InterruptedException {
        main.getBinding().viewPager.setCurrentItem(page, false);
        waitFor(main, () -> main.getSupportFragmentManager().findFragmentByTag("f" + page) != null);
        idle();
        return main.getSupportFragmentManager().findFragmentByTag("f" + page);
    }
}
