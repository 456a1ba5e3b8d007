/*
 * Base class for Robolectric tests of the app. Before each test it starts the process lifecycle
 * that Robolectric leaves out. After each test it clears static state, so nothing held by one
 * test's app leaks into the next in the shared JVM. Subclasses drive the main looper with idle and
 * waitFor, switch the network to Wi-Fi, wait for the formats sheet, tap its rows and read the
 * intents that were started.
 */
package app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppModules;
import app.util.UtilKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Base of the app's tests: Robolectric starts MyApp for each test, as Android starts a process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Robolectric's application for the current test, read when the test instance is constructed.
     */
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startProcessLifecycle() {
        // Android starts ProcessLifecycleOwner (which OpenApp observes) from the provider lifecycle-process adds to
        // the manifest; Robolectric installs no manifest providers, so the test installs that one.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void endProcess() {
        // Each test is a new process for MyApp: what a process holds in static fields goes with it.
        h.b.c.f.a.b = null;
        // Each entry of the repository module keeps its instance in a field named value; setting
        // it to null makes the next test build a fresh one.
        for (Object single : AppModules.repositoryModule.mappings.values()) ReflectionHelpers.setField(single, "value", null);
        com.dorsarex.videodownloader.subscription.localdb.BillingDbInstance.instance = null;
        com.dorsarex.videodownloader.database.FbDatabase.instance = null;
        // null clears any owned SKU a test set on the billing client.
        com.android.billingclient.api.BillingClient.testOwnedSku(null);
        // Puts the shared debounce state back to ready, as a new process starts with it.
        UtilKt.setDebounceReady(true);
        // FileProvider caches its path strategies per authority in sCache; clearing it stops a
        // strategy built for the previous test's app from being reused.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        UtilKt.isWaiting = false;
        UtilKt.setCurrentLink("");
        UtilKt.setCurrentPath("");
        UtilKt.hasAdShown = false;
        // The process lifecycle starts again with the next process's first activity.
        androidx.lifecycle.ProcessLifecycleOwner owner = (androidx.lifecycle.ProcessLifecycleOwner) androidx.lifecycle.ProcessLifecycleOwner.get();
        // A fresh registry drops the old observers and state. With both counters at 0 and both
        // sent flags true, the next activity start moves the process lifecycle forward again, as
        // in a new process.
        ReflectionHelpers.setField(owner, "mRegistry", new androidx.lifecycle.LifecycleRegistry(owner));
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        // The night mode is static in AppCompatDelegate, so a test that changed it would otherwise
        // affect the next test.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    protected static void idle() {
        // Runs the tasks already due on the main looper without advancing its clock.
        ShadowLooper.idleMainLooper();
    }

    /** Lets real time pass on the main looper, laying out the screen if one is given, until the condition holds (at most 20 s). */
    protected static void waitFor(Activity laidOut, BooleanSupplier done) throws InterruptedException {
        // 800 rounds of 25 ms give the 20 s bound. Each round sleeps in real time, for work on
        // other threads, and advances the looper clock by the same 25 ms. A posted delay such as
        // the close icon's 2000 ms therefore passes after 80 rounds.
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            if (laidOut != null) {
                View root = laidOut.getWindow().getDecorView();
                // Measuring and laying out the window at 1080 by 1920 each round gives views real
                // sizes, so a RecyclerView creates its rows and getChildAt can reach them.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
            }
        }
        // Fails the test when the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** The device's network becomes Wi-Fi (Robolectric's default is mobile data). */
    protected void onWifi() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Only the active network's capabilities change, so code that checks its transport sees
        // Wi-Fi.
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    /** Waits for the formats sheet of a resolved link, and returns it. */
    protected static BottomSheetDialog formatsSheet() throws InterruptedException {
        // Passes once the most recently shown dialog is a bottom sheet.
        waitFor(null, () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a row of the formats list (a touch pressed, moved a little and lifted), which selects it. */
    protected static void touch(RecyclerView rv, int row) {
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp and the point (5, 5) inside the row, so the move
        // stays in place and the gesture counts as a tap. row is a child index, so it must refer
        // to a row that is already laid out.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            rv.getChildAt(row).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5, 5, 0));
    }

    protected Intent nextStarted() {
        // Returns and removes the next intent passed to startActivity, or null when none is left.
        return Shadows.shadowOf(app).getNextStartedActivity();
    }
}
