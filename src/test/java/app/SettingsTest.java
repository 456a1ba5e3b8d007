/*
 * Drives the settings, language and delete-all screens through their real click handlers under
 * Robolectric, and checks what they store, show and start. Every activity built through start is
 * recorded in started, so the @After hook can wind each one down from whatever state it reached.
 * The dark-mode case relies on openSettings leaving the main screen stopped but alive, because
 * night mode must recreate both screens. After that, each controller's get gives back its new
 * activity, so references taken before the toggle point at the old instances.
 */
package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.model.Downloaded;
import app.util.UtilKt;

import com.dorsarex.videodownloader.activity.Language;
import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.activity.PremiumActivity;
import com.dorsarex.videodownloader.activity.SettingActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {
    /**
     * Every controller made by start, in start order; when openSettings was used, index 0 holds
     * the main screen, which the dark-mode test reads before and after recreation.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * The default preferences file, which the tests read to prove that each click wrote its value
     * and did not only update the screen.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @After
    public void finishActivities() {
        for (ActivityController<?> c : started) {
            // The state is read once, before any step, so a resumed activity gets pause, stop and
            // destroy, one that is only created gets just destroy, and a destroyed one gets
            // nothing; every activity built through start must be a LifecycleOwner, or this cast
            // throws.
            Lifecycle.State st = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
            if (st.isAtLeast(Lifecycle.State.RESUMED)) c.pause();
            if (st.isAtLeast(Lifecycle.State.STARTED)) c.stop();
            if (st != Lifecycle.State.DESTROYED) c.destroy();
        }
    }

    /**
     * setup takes the activity through create, start, postCreate and resume and makes it visible;
     * only controllers recorded here are wound down after the test, so activities built any other
     * way are not.
     */
    private <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c;
    }

    /** As a user gets there: the main screen, its overflow menu, Settings; main stays below. */
    private ActivityController<SettingActivity> openSettings() {
        ActivityController<MainActivity> main = start(MainActivity.class, null);
        main.get().getBinding().menuIcon.performClick();
        // The menu icon's click must have shown a popup, or there is no latest popup and the next
        // line fails; its item listener is then called with the settings item, as a tap on that
        // row would be.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.settings));
        // Main is paused and stopped but never destroyed, so it is still there to be recreated
        // when the dark-mode switch changes the night mode.
        main.pause().stop();
        // Settings is built from the intent the menu handler started, so it receives whatever
        // extras and flags main put into it.
        return start(SettingActivity.class, nextStarted());
    }

    /**
     * Keeps only the night bits of uiMode: with uiMode 0x21 (UI_MODE_TYPE_NORMAL 0x01 plus
     * UI_MODE_NIGHT_YES 0x20), 0x21 & 0x30 gives 0x20; a light configuration gives 0x10,
     * UI_MODE_NIGHT_NO.
     */
    private static int night(Activity a) {
        return a.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Test
    public void switchesStartFromStoredValuesAndStoreEachChange() {
        ActivityController<SettingActivity> c = openSettings();
        SettingActivity s = c.get();
        // Starting values: notification on, auto-play and dark mode off, both status texts
        // Disabled; versionText shows the files directory path, not a version.
        assertTrue(s.binding.notificationSwitch.isChecked());
        assertFalse(s.binding.autoPlaySwitch.isChecked());
        assertFalse(s.binding.darkModeSwitch.isChecked());
        assertEquals("Disabled", s.binding.internetTypeStatus.getText().toString());
        assertEquals("Disabled", s.binding.darkModeStatus.getText().toString());
        assertEquals(app.getFilesDir().getAbsolutePath(), s.binding.versionText.getText().toString());

        // Each read passes the opposite of the expected value as its default, so it passes only if
        // the click wrote the key: KeyDownloadBg, read with default true, must come back false.
        s.binding.notificationSwitch.performClick();
        assertFalse(prefs.getBoolean("KeyDownloadBg", true));
        // The switch named autoPlaySwitch writes KeyInternetType and updates internetTypeStatus;
        // no separate auto-play key is checked.
        s.binding.autoPlaySwitch.performClick();
        assertTrue(prefs.getBoolean("KeyInternetType", false));
        assertEquals("Enabled", s.binding.internetTypeStatus.getText().toString());

        // Dark mode recreates settings and the main screen below it, dark.
        Activity main = started.get(0).get();
        s.binding.darkModeSwitch.performClick();
        // idle runs what the click left queued on the main looper before the checks look for the
        // recreated screens.
        idle();
        assertTrue(prefs.getBoolean("KeyDarkModeOn", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(R.style.DarkTheme, UtilKt.getAppTheme(app));
        // c.get() is read again because after recreation the controller returns the new
        // SettingActivity, while s still refers to the old one.
        SettingActivity dark = c.get();
        assertNotSame(s, dark);
        assertNotSame(main, started.get(0).get());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(dark));
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(started.get(0).get()));
        assertTrue(dark.binding.darkModeSwitch.isChecked());
        assertEquals("Enabled", dark.binding.darkModeStatus.getText().toString());
        // The recreated screen starts from the stored values.
        assertFalse(dark.binding.notificationSwitch.isChecked());
        assertTrue(dark.binding.autoPlaySwitch.isChecked());
        assertEquals("Enabled", dark.binding.internetTypeStatus.getText().toString());

        // The second round goes through dark, the recreated instance, because s no longer belongs
        // to the screen on show.
        dark.binding.autoPlaySwitch.performClick();
        assertFalse(prefs.getBoolean("KeyInternetType", true));
        assertEquals("Disabled", dark.binding.internetTypeStatus.getText().toString());
        dark.binding.darkModeSwitch.performClick();
        idle();
        assertFalse(prefs.getBoolean("KeyDarkModeOn", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(R.style.LightTheme, UtilKt.getAppTheme(app));
        // c.get() is read once more because switching back to light recreates the screen a second
        // time.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(c.get()));
        assertEquals("Disabled", c.get().binding.darkModeStatus.getText().toString());
    }

    @Test
    public void rowsOpenLanguageAndPremiumClearCacheShowInfoAndBackCloses() {
        // Built directly with no main screen below it; only what each click starts, toasts or
        // finishes is checked.
        SettingActivity s = start(SettingActivity.class, null).get();
        // Rows are tied to actions by id, not by label: clearCacheRow opens Language, privacyText
        // opens PremiumActivity, autoPlayRow toasts that the cache was cleared and rateUsRow
        // toasts the download folder.
        s.binding.clearCacheRow.performClick();
        assertEquals(Language.class.getName(), nextStarted().getComponent().getClassName());
        s.binding.privacyText.performClick();
        assertEquals(PremiumActivity.class.getName(), nextStarted().getComponent().getClassName());
        s.binding.autoPlayRow.performClick();
        assertEquals("Cache cleared!", ShadowToast.getTextOfLatestToast());
        s.binding.rateUsRow.performClick();
        // The folder named in the toast is the app's files directory, the same path that
        // versionText shows.
        assertEquals("Downloaded files are saved in " + app.getFilesDir().getAbsolutePath(),
                ShadowToast.getTextOfLatestToast());
        assertFalse(s.isFinishing());
        // iconView acts as the back arrow: its click finishes the screen.
        s.binding.iconView.performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void deleteAllAsksThenDeletesFilesAndRecords() throws Exception {
        SettingActivity s = openSettings().get();

        // Nothing downloaded yet.
        s.binding.darkModeRow.performClick();
        // With no files and no records, confirming still ends in a toast rather than a deletion.
        confirm(R.id.delete_txt);
        assertEquals("No files found!", ShadowToast.getTextOfLatestToast());

        // Two files exist but only a.mp4 gets a record, so the final check also shows that the
        // delete removes b.mp4, which has no record.
        File a = new File(app.getFilesDir(), "a.mp4");
        File b = new File(app.getFilesDir(), "b.mp4");
        // createNewFile returns false when the file already exists, and && then skips b, so a
        // leftover a.mp4 makes this assert fail.
        assertTrue(a.createNewFile() && b.createNewFile());
        UtilKt.downloadedDao.insert(new Downloaded(0, "http://127.0.0.1/a", "post", "a.mp4", "HD", a.getPath()));

        // Cancel keeps everything.
        s.binding.darkModeRow.performClick();
        // no_txt dismisses the dialog too, but the file and its record stay.
        confirm(R.id.no_txt);
        assertTrue(a.exists());
        assertEquals("a.mp4", UtilKt.downloadedDao.findName("a.mp4"));

        s.binding.darkModeRow.performClick();
        confirm(R.id.delete_txt);
        // The success toast is polled for with waitFor instead of being checked right after
        // confirm's idle, so the deletion may finish after the click returns.
        waitFor(null, () -> "Deleted all the videos!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.exists() || b.exists());
        assertNull(UtilKt.downloadedDao.findName("a.mp4"));
    }

    /**
     * The latest dialog must still be showing; after the button click it must be dismissed, and
     * idle then runs whatever the click queued.
     */
    private static void confirm(int buttonId) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(buttonId).performClick();
        assertFalse(d.isShowing());
        idle();
    }

    @Test
    public void languageListShowsEnglishAndFrenchAndArrowCloses() {
        Language l = start(Language.class, null).get();
        RecyclerView rv = l.binding.recyclerView;
        // A measure spec of 0 means UNSPECIFIED with size 0; the layout to 1000 by 2000 px is what
        // makes the RecyclerView create its rows, and without it getChildAt(0) would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // Exactly two languages, with English at position 0 and French at 1, read from the
        // laid-out rows.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("English", ((TextView) rv.getChildAt(0).findViewById(R.id.lang_name)).getText().toString());
        assertEquals("French", ((TextView) rv.getChildAt(1).findViewById(R.id.lang_name)).getText().toString());
        // icon is this screen's back arrow, and its click finishes the activity.
        l.binding.icon.performClick();
        assertTrue(l.isFinishing());
    }
}
