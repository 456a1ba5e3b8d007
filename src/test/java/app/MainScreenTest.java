/*
 * Drives the main activity as a user would: it selects each tab, taps the header buttons, chooses
 * the overflow-menu items and works the feedback and rate dialogs. Each test builds a fresh
 * activity with main() and acts on views through its binding. It then checks the next started
 * intent from nextStarted(), or the latest popup, dialog or toast that Robolectric's shadows
 * record. opens() goes one step further and launches the target activity, to show the intent
 * reaches a screen that starts. The storage test rewrites the process-wide Build.VERSION.SDK_INT
 * and restores it in a finally block, so later tests see the real value.
 */
package app;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import app.dialog.RateUsDialog;
import app.downloads.DashboardFragment;
import app.downloads.DownloadsFragment;
import app.downloads.ProgressFragment;
import app.downloads.WatchFragment;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.activity.PremiumActivity;
import com.dorsarex.videodownloader.activity.SettingActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Issue 4: the main screen's tabs, header buttons, overflow menu and rate-us dialog. */
public class MainScreenTest extends AppTest {

    private MainActivity main() {
        // setup() takes the activity through create, start, post-create, resume and visible, and
        // idle() follows it so every test starts from the same settled screen.
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return m;
    }

    /** Taps the menu icon and picks the item through the popup the app built, as a user does. */
    private PopupMenu pick(MainActivity m, int id) {
        // The popup must come from the app's own click handler, so the test reads it back from
        // ShadowPopupMenu instead of building one.
        m.getBinding().menuIcon.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(Shadows.shadowOf(popup).isShowing());
        // performIdentifierAction returns false when the id is not in the menu or is not enabled,
        // so a missing item fails here rather than silently doing nothing.
        assertTrue(popup.getMenu().performIdentifierAction(id, 0));
        idle();
        return popup;
    }

    /** Opens the screen an intent names, to show it really opens. */
    private void opens(Intent intent, Class<? extends Activity> screen) {
        // The component check alone would pass even if the target screen failed in onCreate, so
        // the next line also starts it with the same intent and requires that it has not finished
        // itself.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(screen, intent).setup().get().isFinishing());
    }

    private RateUsDialog rateDialog(MainActivity m) {
        // Returns null until the dialog fragment's show transaction has run, which is why callers
        // idle first.
        return (RateUsDialog) m.getSupportFragmentManager().findFragmentByTag("rateUs");
    }

    @Test
    public void fourTabsShowTheirPagesAndHeaderButtonsOpenTheirScreens() {
        MainActivity m = main();
        // titles and pages are parallel arrays indexed by tab position.
        String[] titles = {"Home", "Watch", "Progress", "Downloads"};
        Class<?>[] pages = {DashboardFragment.class, WatchFragment.class, ProgressFragment.class, DownloadsFragment.class};
        assertEquals(4, m.getBinding().tabLayout.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], m.getBinding().tabLayout.getTabAt(i).getText().toString());
            m.getBinding().tabLayout.getTabAt(i).select();
            idle();
            assertEquals(i, m.getBinding().viewPager.getCurrentItem());
            // "f" + i is the tag ViewPager2's FragmentStateAdapter gives a page, so this expects
            // item ids equal to positions: tab 2 maps to tag "f2".
            Fragment page = m.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue("page " + i, pages[i].isInstance(page));
            // A page fragment can exist off screen; being resumed with a view that has a parent
            // shows it is the page really displayed.
            assertTrue("page " + i, page.isResumed() && page.getView() != null && page.getView().getParent() != null);
        }

        // The header button bound as previousButton must start the premium screen, and nextButton
        // must show the rate dialog instead of starting an activity.
        m.getBinding().previousButton.performClick();
        opens(nextStarted(), PremiumActivity.class);

        m.getBinding().nextButton.performClick();
        // Showing a DialogFragment is an asynchronous fragment transaction, so without idle() the
        // tag lookup below would return null.
        idle();
        RateUsDialog rate = rateDialog(m);
        assertNotNull(rate);
        assertTrue(rate.getDialog().isShowing());
    }

    @Test
    public void menuGivesFeedbackPrivacySettingsAndShare() {
        MainActivity m = main();
        m.getBinding().menuIcon.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Five items are pinned here; this test exercises four, and rate is covered in its own
        // test.
        assertEquals(5, popup.getMenu().size());

        pick(m, R.id.feedback);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        View submit = d.findViewById(R.id.submit);
        ((EditText) d.findViewById(R.id.feedback_input)).setText("Great");
        // Text alone is not enough: with zero stars submit only toasts, and nextStarted() stays
        // null.
        submit.performClick();
        assertEquals("Rating can't be empty!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        ((RatingBar) d.findViewById(R.id.rb)).setRating(4f);
        submit.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Rating : 4.0\nGreat", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The mail goes to exactly one address, inside a chooser wrapping ACTION_SEND.
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        pick(m, R.id.privacy_policy);
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(m.getString(R.string.privacy_policy_url), policy.getDataString());

        pick(m, R.id.settings);
        opens(nextStarted(), SettingActivity.class);

        pick(m, R.id.share);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        // The shared text is the app_share_text string, a newline, then the store page built from
        // this app's package name.
        assertEquals(m.getString(R.string.app_share_text) + "\nhttps://play.google.com/store/apps/details?id="
                + app.getPackageName(), text.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateDialogShowsSubmitFromThreeStarsAndSendsToTheStore() {
        MainActivity m = main();
        pick(m, R.id.rate);
        RateUsDialog rate = rateDialog(m);
        assertTrue(rate.getDialog().isShowing());
        View box = rate.getDialog().findViewById(R.id.et_rate_us);
        View submit = rate.getDialog().findViewById(R.id.btn_submit);
        RatingBar stars = rate.getDialog().findViewById(R.id.ratingBar);
        // assertSame shows the binding and the dialog's own content are the same view tree, so the
        // binding can be used to reach the button.
        assertSame(rate.getBinding().submitButton, submit);
        // Submit stays hidden until a rating is chosen.
        assertEquals(View.GONE, submit.getVisibility());

        // Visibility follows every rating change with 3 as the threshold: 3 and 5 show the box and
        // submit, and 2 hides both again.
        stars.setRating(3f);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(View.VISIBLE, submit.getVisibility());
        stars.setRating(2f);
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(View.GONE, submit.getVisibility());
        stars.setRating(5f);
        assertEquals(View.VISIBLE, submit.getVisibility());

        submit.performClick();
        idle();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        // getDialog() may already be null once the fragment is dismissed, so either null or not
        // showing counts as closed.
        assertFalse(rate.getDialog() != null && rate.getDialog().isShowing());

        pick(m, R.id.rate);
        rate = rateDialog(m);
        assertTrue(rate.getDialog().isShowing());
        // "Maybe later" closes the dialog and, as the check below shows, starts nothing.
        rate.getDialog().findViewById(R.id.tv_may_be_later).performClick();
        idle();
        assertFalse(rate.getDialog() != null && rate.getDialog().isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void storagePromptShowsWherePublicFolderNeedsPermission() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = controller.get();
        View prompt = m.findViewById(R.id.storage_prompt);
        // With the test's default SDK the prompt stays hidden.
        assertEquals("SDK 35 keeps files in filesDir", View.GONE, prompt.getVisibility());
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int sdk = Build.VERSION.SDK_INT;
        // Robolectric can overwrite the final static SDK_INT; the old value is kept in sdk so the
        // finally block can restore it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            // Cycling back through restart and resume shows the prompt is re-evaluated during the
            // activity's lifecycle, not only in onCreate.
            controller.pause().stop().restart().start().resume();
            assertEquals(View.VISIBLE, prompt.getVisibility());

            // With no rationale flagged, a tap sends the user to this package's app-details
            // settings instead of asking.
            prompt.performClick();
            Intent settings = nextStarted();
            assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
            assertEquals("package:" + app.getPackageName(), settings.getDataString());

            // Once both permissions report that a rationale should be shown, the same tap requests
            // them directly with request code 1.
            for (String permission : storage)
                Shadows.shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
            prompt.performClick();
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(m).getLastRequestedPermission();
            assertEquals(1, asked.requestCode);
            assertArrayEquals(storage, asked.requestedPermissions);

            Shadows.shadowOf(app).grantPermissions(storage);
            // Robolectric records the request but does not answer it, so the grant is made on the
            // shadow and the result is delivered by hand with code 1.
            m.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            assertEquals(View.GONE, prompt.getVisibility());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
