/*
 * Checks the premium screen's prices and purchases. It also checks what owning a plan changes: a
 * stored subscription flag, the billing database rows and whether the app-open ad is set up on the
 * next start. openWithPrices() builds the screen and polls until both prices show. billingRows()
 * flattens the EntitlementRecord table into one string, so a single assert covers every column.
 * hasOpenApp() reads the Application's registered lifecycle callbacks by reflection.
 * BillingClient.testOwnedSku chooses which plan a purchase completes for, and waitUntil() gives
 * asynchronous billing work real time without moving the device clock.
 */
package app;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;

import app.util.UtilKt;

import com.android.billingclient.api.BillingClient;
import com.dorsarex.videodownloader.MyApp;
import com.dorsarex.videodownloader.activity.PremiumActivity;
import com.dorsarex.videodownloader.admob.OpenApp;
import com.dorsarex.videodownloader.subscription.localdb.BillingDbInstance;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

public class PremiumTest extends AppTest {

    @Test
    public void newUserSeesPricesAndOwningYearlyClosesScreenAndTurnsAdsOff() throws Exception {
        // With KeyIsSubscribed unset, starting the app registers an OpenApp among its activity
        // lifecycle callbacks.
        assertTrue("a new user's start sets up the app-open ad", hasOpenApp(app));

        PremiumActivity premium = openWithPrices();
        assertEquals("$1.99", premium.binding.monthlyPrice.getText().toString());
        assertEquals("$9.99", premium.binding.yearlyPrice.getText().toString());
        // Each row is sku|price|period|title|canPurchase, sorted by sku, with rows joined by
        // commas; 1 means the plan can still be bought.
        assertEquals("monthly_sub|$1.99|P1M|Monthly subscription|1,yearly_sub|$9.99|P1Y|Yearly subscription|1", billingRows());

        // The stand-in leaves both purchases unpaid: nothing changes.
        premium.binding.headerLayout.performClick();
        // As the later asserts show, headerLayout buys the monthly plan and contentLayout the
        // yearly one.
        premium.binding.contentLayout.performClick();
        // A supplier that is always false makes waitUntil run all ten rounds, about 250 ms, so
        // late billing callbacks would have arrived before the checks that nothing changed.
        waitUntil(() -> false, 10);
        assertFalse(premium.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("KeyIsSubscribed", false));
        assertFalse(UtilKt.isWaiting);
        assertTrue(hasOpenApp(app));

        // Only the yearly purchase now completes, so a tap on the monthly button must still leave
        // the screen open.
        BillingClient.testOwnedSku("yearly_sub");
        premium.binding.headerLayout.performClick();
        waitUntil(() -> false, 10);
        assertFalse("the monthly button must not buy the yearly plan", premium.isFinishing());
        premium.binding.contentLayout.performClick();
        // Up to 200 rounds of 25 ms, about 5 s, ending as soon as the screen finishes.
        waitUntil(premium::isFinishing, 200);
        assertTrue(premium.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("KeyIsSubscribed", false));
        assertTrue(UtilKt.isWaiting);
        // Owning the yearly plan sets its canPurchase to 0 while the monthly row keeps 1.
        assertEquals("monthly_sub|$1.99|P1M|Monthly subscription|1,yearly_sub|$9.99|P1Y|Yearly subscription|0", billingRows());

        // The next start: a new process runs MyApp.onCreate with the stored preferences.
        endProcess();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The observer count is taken before the new app object is created, to compare after its
        // onCreate.
        int observers = process.getObserverCount();
        MyApp next = new MyApp();
        // Application.attach is not public, so it is called by reflection to give the new app
        // object the same base context and therefore the stored preferences.
        ReflectionHelpers.callInstanceMethod(Application.class, next, "attach",
                ClassParameter.from(Context.class, app.getBaseContext()));
        next.onCreate();
        assertTrue(UtilKt.isWaiting);
        assertFalse("a subscriber's start creates no app-open ad", hasOpenApp(next));
        // An unchanged count shows a subscriber's start adds no observer to the process lifecycle.
        assertEquals(observers, process.getObserverCount());
    }

    @Test
    public void monthlyPlanIsBoughtByItsOwnButton() throws Exception {
        PremiumActivity premium = openWithPrices();
        BillingClient.testOwnedSku("monthly_sub");
        premium.binding.headerLayout.performClick();
        waitUntil(premium::isFinishing, 200);
        assertTrue(premium.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("KeyIsSubscribed", false));
        // The monthly purchase flips only the monthly row to 0.
        assertEquals("monthly_sub|$1.99|P1M|Monthly subscription|0,yearly_sub|$9.99|P1Y|Yearly subscription|1", billingRows());
    }

    @Test
    public void privacyLinksAndDelayedBackButton() throws Exception {
        PremiumActivity premium = openWithPrices();
        String policy = app.getString(R.string.privacy_policy_url);
        // Both the description and the duration text open the same privacy-policy URL.
        for (View link : new View[]{premium.binding.descriptionText, premium.binding.durationText}) {
            link.performClick();
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(policy, view.getDataString());
        }
        assertEquals(View.INVISIBLE, premium.binding.thumbnail.getVisibility());
        // The close icon stays invisible until 2 s of main-looper time pass, and only then does a
        // tap finish the screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, premium.binding.thumbnail.getVisibility());
        assertFalse(premium.isFinishing());
        premium.binding.thumbnail.performClick();
        assertTrue(premium.isFinishing());
    }

    private PremiumActivity openWithPrices() throws Exception {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Prices count as loaded once both texts start with "$".
        waitUntil(() -> premium.binding.monthlyPrice.getText().toString().startsWith("$")
                && premium.binding.yearlyPrice.getText().toString().startsWith("$"), 200);
        waitUntil(() -> false, 10); // the repository's last refresh of the product list lands
        return premium;
    }

    /** The billing database's products, read through its open helper. */
    private static String billingRows() {
        StringBuilder rows = new StringBuilder();
        // A raw query through the open helper reads exactly what is stored, and try-with-resources
        // closes the cursor.
        try (Cursor c = BillingDbInstance.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT sku, price, period, title, canPurchase FROM EntitlementRecord ORDER BY sku")) {
            while (c.moveToNext()) {
                // A comma goes only before the second and later rows, so an empty table gives "".
                rows.append(rows.length() > 0 ? "," : "").append(c.getString(0)).append('|').append(c.getString(1))
                        .append('|').append(c.getString(2)).append('|').append(c.getString(3)).append('|').append(c.getInt(4));
            }
        }
        return rows.toString();
    }

    private static boolean hasOpenApp(Application application) {
        // mActivityLifecycleCallbacks is the framework Application's private list of callbacks; it
        // is read by reflection because there is no public getter.
        List<?> callbacks = ReflectionHelpers.getField(application, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof OpenApp) return true;
        }
        return false;
    }

    /** Unlike AppTest.waitFor, leaves the device clock still, so the close icon's 2 s delay is not used up while waiting. */
    private static void waitUntil(BooleanSupplier done, int rounds) throws InterruptedException {
        // Stops early once done is true; each round sleeps 25 ms of real time for background
        // threads, then idles the main looper.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }
}
