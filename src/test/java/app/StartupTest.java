/*
 * Checks the app's first moments: the splash's consent gate, its launch counter, its privacy link,
 * and that the main screen survives a trip to the background. Each splash is built straight from
 * Robolectric with setup, and nextStarted reads back the intent it started, giving null when
 * nothing was started. The launch count lives in the KeyCountAppOpens preference, so a test that
 * stores a count before building the splash decides which variant of the splash it gets.
 */
package app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceManager;

import app.data.AppRepository;
import app.data.MainViewModel;
import app.util.UtilKt;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.activity.SplashActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class StartupTest extends AppTest {

    @Test
    public void appStartsWithContainerAndSplashAsksConsent() {
        // Both lookups must return an instance before any activity is built, and isWaiting must
        // start out false.
        assertNotNull(h.b.c.f.a.b.get(AppRepository.class));
        assertNotNull(h.b.c.f.a.b.get(MainViewModel.class));
        assertFalse(UtilKt.isWaiting);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first launch the consent box is shown, and the shimmer container is the button that
        // moves on.
        assertEquals(View.VISIBLE, splash.binding.selectCheckBox.getVisibility());
        assertTrue(splash.binding.shimmerContainer.isShown());

        // A tap with the box unchecked only shows a toast: nothing is started and the splash does
        // not finish.
        splash.binding.shimmerContainer.performClick();
        assertEquals("You must agree to our Privacy Policy.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());

        splash.binding.selectCheckBox.setChecked(true);
        splash.binding.shimmerContainer.performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // From a fresh start the count reads 2 once Main is started; KeyIsSubscribed, read with
        // default true, must have been written as false.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("KeyCountAppOpens", 0));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("KeyIsSubscribed", true));
    }

    @Test
    public void laterLaunchContinuesWithoutTheBox() {
        // A stored count of 2 marks a later launch: the box is GONE, a tap goes straight to Main
        // without consent, and the count goes from 2 to 3.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("KeyCountAppOpens", 2).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.binding.selectCheckBox.getVisibility());
        splash.binding.shimmerContainer.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("KeyCountAppOpens", 0));
    }

    @Test
    public void privacyLinkOpensThePolicy() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // subtitleText carries the privacy link: its click starts ACTION_VIEW on the
        // privacy_policy_url string.
        splash.binding.subtitleText.performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app.getString(R.string.privacy_policy_url), view.getDataString());
    }

    @Test
    public void leavingAndComingBackToMainDoesNotCrash() {
        org.robolectric.android.controller.ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class).setup();
        // pause and stop move main to the background without destroying it.
        main.pause().stop();
        // Advances the main looper by one second of its clock and runs whatever falls due, before
        // the activity returns.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // restart, start and resume are the lifecycle path from stopped back to the foreground.
        main.restart().start().resume();
        idle();
        assertFalse(main.get().isFinishing());
        // Back in the foreground the app-open ad was asked for, and the stand-in filled none.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("openapptag").stream()
                .anyMatch(log -> log.msg.equals("appOpenAd failed to load")));
    }
}
