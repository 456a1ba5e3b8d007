/*
 * Drives the downloads tab of MainActivity under Robolectric against real files in the app's files
 * folder. The setup writes four files with fixed sizes and modification times and records three of
 * them in downloadedDao, as a finished download would. It then switches the pager to page 3 and
 * waits until the tab lists three rows. The tests reach rows by child index, so they rely on the
 * newest-first order beach, song, party and on notes.txt being left out. waitFor, idle, onWifi,
 * touch and nextStarted come from AppTest.
 */
package app;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.model.Downloaded;
import app.downloads.DownloadsFragment;
import app.util.UtilKt;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.activity.PlayerActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The downloads tab: the files of the storage folder, newest first, to play, rename, delete, share and copy the post link. */
public class DownloadsTabTest extends AppTest {
    private MainActivity main;
    private DownloadsFragment tab;
    /**
     * The three media files the tab should list; notes.txt is written only so the list can be seen
     * to skip a non-media file, even though it is the newest.
     */
    private File beach, party, song;

    @Before
    public void filesThenTab() throws Exception {
        // Modification times set the order: beach at 3,000,000 ms, song at 2,000,000 and party at
        // 1,000,000, so rows 0 to 2 are beach, song and party.
        beach = file("beach.mp4", 3000, 3_000_000L);
        party = file("party.mp4", 5000, 1_000_000L);
        song = file("song.mp3", 1000, 2_000_000L);
        file("notes.txt", 10, 4_000_000L);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each record's post link ends in the file name, so the copy-link and rename checks can
        // tell which row's record they reached.
        for (File f : new File[]{beach, party, song}) // as DownloadCallback records a finished download
            UtilKt.downloadedDao.insert(new Downloaded(0, "http://127.0.0.1/v", "http://127.0.0.1/post/" + f.getName(), f.getName(), "mp4", f.getPath()));
        // The pager's fragment for position 3 is looked up under tag f3 and exists only after that
        // page is shown, hence the wait before casting it.
        main.getBinding().viewPager.setCurrentItem(3, false);
        waitFor(main, () -> main.getSupportFragmentManager().findFragmentByTag("f3") != null);
        tab = (DownloadsFragment) main.getSupportFragmentManager().findFragmentByTag("f3");
        // The list fills asynchronously; three rows means the scan and the binding have both
        // finished.
        waitFor(main, () -> names().size() == 3);
    }

    /**
     * Writes size zero bytes and then backdates the file, so size text and list order are fixed;
     * for example, 3000 bytes shows as 3.00 kB.
     */
    private File file(String name, int size, long modified) throws Exception {
        File f = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[size]); }
        f.setLastModified(modified);
        return f;
    }


    /**
     * Reads only the laid-out child views, as name, space, size text; it returns an empty list
     * while the tab or its list is not ready, so waitFor can poll it before f3 exists.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        RecyclerView rv = tab == null ? null : tab.binding.videosRv;
        for (int i = 0; rv != null && i < rv.getChildCount(); i++)
            names.add(text(rv.getChildAt(i), R.id.name_video) + " " + text(rv.getChildAt(i), R.id.size_video));
        return names;
    }

    private static String text(View row, int id) { return ((TextView) row.findViewById(id)).getText().toString(); }

    /**
     * The index is a child position among laid-out rows, which matches the list position only
     * while every row fits on screen.
     */
    private View row(int i) { return tab.binding.videosRv.getChildAt(i); }

    /**
     * Fails unless the newest dialog is showing with the given title, then returns it so the
     * caller can press one of its buttons.
     */
    private Dialog confirm(String title) {
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(title, ((TextView) ask.findViewById(R.id.top)).getText().toString());
        return ask;
    }

    @Test
    public void listsNewestFirstAndATapPlaysTheFileBehindTheAd() throws Exception {
        // Order follows modification time, not name or size, and the sizes come out in decimal kB.
        assertEquals(List.of("beach.mp4 3.00 kB", "song.mp3 1.00 kB", "party.mp4 5.00 kB"), names());
        assertEquals(View.GONE, tab.binding.notFound.getVisibility());
        // Thumbnails load after binding; this waits until the mp3 row also has a drawable.
        waitFor(main, () -> ((ImageView) row(1).findViewById(R.id.thumbnail_video)).getDrawable() != null);

        // With wifi on, the tap goes through the ad load first, and the loading dialog stays up
        // until that load ends.
        onWifi();
        row(0).findViewById(R.id.parent_lyt).performClick();
        assertTrue(tab.loadingDialog.isShowing());
        idle(); // the ad stand-in reports no fill
        assertFalse(tab.loadingDialog.isShowing());
        // When the ad load ends without an ad, the tab starts PlayerActivity with the file.
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        // The progress bar turning INVISIBLE marks the player as ready; no toast means the file
        // was readable.
        waitFor(main, () -> player.getBinding().progressBar.getVisibility() == View.INVISIBLE);
        assertNull(ShadowToast.getTextOfLatestToast());
        player.getBinding().thumbnail.performClick();
        assertTrue(player.isFinishing());

        // Row 1 is song.mp3; its file is deleted after the intent is sent, so the player can only
        // report the failure by toast.
        row(1).findViewById(R.id.parent_lyt).performClick();
        idle();
        Intent gone = nextStarted();
        assertTrue(song.delete()); // the file went away before the player could read it
        Robolectric.buildActivity(PlayerActivity.class, gone).setup();
        waitFor(main, () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("invalid video "));
    }

    @Test
    public void renameCopyLinkAndShareActOnTheRowsFile() throws Exception {
        // Copy link puts the record's post link, not the file path, on the clipboard.
        row(0).findViewById(R.id.copy_link).performClick();
        assertEquals("Link Copied!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = app.getSystemService(ClipboardManager.class);
        assertEquals("http://127.0.0.1/post/beach.mp4", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Share goes out as a chooser whose EXTRA_INTENT holds the real send intent; an mp3 is
        // typed audio/mp3 and streams its own file.
        row(1).findViewById(R.id.share_video).performClick();
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/mp3", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/song.mp3"));

        // A blank name is refused, a name that clashes with party.mp4 keeps the dialog open and
        // leaves both files alone, and a fresh name renames the file with its extension kept.
        row(0).findViewById(R.id.rename_video).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        TextView input = rename.findViewById(R.id.enter_new_name);
        input.setText("  ");
        rename.findViewById(R.id.rename_btn).performClick();
        assertEquals("Enter new name", ShadowToast.getTextOfLatestToast());
        input.setText("party");
        rename.findViewById(R.id.rename_btn).performClick();
        assertEquals("This name exists already! Try different name.", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        assertTrue(beach.exists() && party.exists());
        input.setText("sunset");
        rename.findViewById(R.id.rename_btn).performClick();
        assertFalse(rename.isShowing());
        assertFalse(beach.exists());
        // 3000 bytes shows the content moved rather than being recreated, and the record is
        // renamed too, keeping its post link.
        assertEquals(3000, new File(app.getFilesDir(), "sunset.mp4").length());
        assertEquals("sunset.mp4", text(row(0), R.id.name_video));
        assertNull(UtilKt.downloadedDao.findName("beach.mp4"));
        assertEquals("http://127.0.0.1/post/beach.mp4", UtilKt.downloadedDao.findFbPostUrl("sunset.mp4"));
        // The row's text changes at once, but the rebuilt list arrives asynchronously.
        waitFor(main, () -> names().get(0).startsWith("sunset.mp4"));

        // A file gone from the folder keeps its record: the rename could not take place.
        assertTrue(party.delete());
        // Row 2 still shows party although its file is gone, so this rename runs against a missing
        // file.
        row(2).findViewById(R.id.rename_video).performClick();
        Dialog late = ShadowDialog.getLatestDialog();
        ((TextView) late.findViewById(R.id.enter_new_name)).setText("holiday");
        late.findViewById(R.id.rename_btn).performClick();
        assertNull(UtilKt.downloadedDao.findName("holiday.mp4"));
        assertEquals("http://127.0.0.1/post/party.mp4", UtilKt.downloadedDao.findFbPostUrl("party.mp4"));
    }

    @Test
    public void playerCoveredForAMomentKeepsOnePlayerAndLetsItGoWhenStopped() throws Exception {
        // The baseline count of playback threads is taken before the player exists.
        row(0).findViewById(R.id.parent_lyt).performClick();
        idle();
        long before = playbackThreads();
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, nextStarted()).setup();
        // Pause then resume must go on with the player that exists; after pause and stop, the
        // thread count falls back to the baseline only if that player was released.
        player.pause().resume();
        player.pause().stop();
        waitFor(null, () -> playbackThreads() == before);
    }

    /**
     * Counts live threads carrying the name ExoPlayer gives its playback thread.
     */
    private static long playbackThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ExoPlayer:Playback")).count();
    }

    @Test
    public void deleteAsksFirstAndSeveralGoTogether() throws Exception {
        // Row 2 is party; No leaves the file, Delete removes both the file and its record.
        row(2).findViewById(R.id.delete_video).performClick();
        confirm("File will be deleted").findViewById(R.id.no_txt).performClick();
        assertTrue(party.exists());
        row(2).findViewById(R.id.delete_video).performClick();
        confirm("File will be deleted").findViewById(R.id.delete_txt).performClick();
        assertFalse(party.exists());
        assertNull(UtilKt.downloadedDao.findFbPostUrl("party.mp4"));
        waitFor(main, () -> names().size() == 2);

        // A long press enters multi-select with that row selected; a later tap adds to the
        // selection instead of playing, so no activity is started.
        row(0).findViewById(R.id.parent_lyt).performLongClick();
        assertEquals(View.VISIBLE, tab.binding.actionLayout.getVisibility());
        row(1).findViewById(R.id.parent_lyt).performClick();
        assertEquals("2", tab.binding.countSelected.getText().toString());
        assertNull(nextStarted());
        // Dismissing hides the action bar, empties the static selectedFiles and removes the cover
        // overlay from the rows.
        tab.binding.dissmissMulti.performClick();
        assertEquals(View.GONE, tab.binding.actionLayout.getVisibility());
        assertTrue(DownloadsFragment.selectedFiles.isEmpty());
        waitFor(main, () -> row(0).findViewById(R.id.cover).getVisibility() == View.GONE);

        row(0).findViewById(R.id.parent_lyt).performLongClick();
        waitFor(main, () -> row(0).findViewById(R.id.cover).getVisibility() == View.VISIBLE);
        row(1).findViewById(R.id.parent_lyt).performClick();
        assertEquals("2", tab.binding.countSelected.getText().toString());
        // Deleting the selection removes both remaining files; the empty list shows notFound and
        // leaves selection mode.
        tab.binding.deleteSelected.performClick();
        confirm("Selected files will be Deleted").findViewById(R.id.delete_txt).performClick();
        waitFor(main, () -> tab.binding.notFound.getVisibility() == View.VISIBLE);
        assertFalse(beach.exists() || song.exists());
        assertEquals(View.GONE, tab.binding.actionLayout.getVisibility());
        assertTrue(DownloadsFragment.selectedFiles.isEmpty());
    }
}
