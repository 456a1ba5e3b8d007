/*
 * Runs real downloads against a local HTTP server to check the progress tab. Before each test a
 * JDK HttpServer on a free loopback port starts, and the main activity opens on page 2, the
 * progress tab, whose fragment every test reads rows from. The server answers /post/<name> with a
 * page whose og:video tag points back at /<name>.mp4, and answers any other path with a slow
 * 2,000,000-byte body that resumes from a Range header, recording each Range in ranges. download()
 * starts DownloadService through the activity directly, while downloadFromDashboard() goes through
 * the dashboard's link box, format sheet and data dialog. stopServer() ends the serving loops and
 * clears a_4, so no test sees another's downloads.
 */
package app;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloads.DashboardFragment;
import app.downloads.ProgressFragment;
import app.downloads.ProgressPollRunnable;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.service.DownloadService;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/** The progress tab: rows of running downloads, refreshed every second, with pause, resume, cancel and copy link. */
public class ProgressTabTest extends AppTest {
    /**
     * 2,000,000 / 12,500 gives 160 chunks; at one chunk per 25 ms of device time, a full body
     * takes 160 × 25 = 4,000 ms of device clock.
     */
    private static final int SIZE = 2_000_000, CHUNK = 12_500;
    /**
     * volatile because server pool threads read it while the test thread sets it false.
     */
    private volatile boolean serving = true;
    /**
     * Handlers on pool threads add ranges while the test thread reads them, so a copy-on-write
     * list is used.
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    private ProgressFragment tab;

    @Before
    public void startServerAndTab() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through
        // server.getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/post/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/post/".length());
            byte[] body = ("<html><head><title>" + name + "</title><meta property=\"og:video\" content=\"http://127.0.0.1:"
                    + server.getAddress().getPort() + "/" + name + ".mp4\"></head><body></body></html>").getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        // HttpServer picks the longest matching prefix, so "/" serves every path not under /post/.
        server.createContext("/", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            if (range != null) ranges.add(range);
            // All non-digits are stripped from the header: "bytes=800000-" becomes 800000, and no
            // header means 0.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // From 800000 the reply is 206 with "bytes 800000-1999999/2000000" and a length of
            // 1,200,000; from 0 it is a plain 200 with all 2,000,000 bytes.
            if (from > 0) ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (SIZE - 1) + "/" + SIZE);
            ex.sendResponseHeaders(from > 0 ? 206 : 200, SIZE - from);
            try (OutputStream out = ex.getResponseBody()) {
                // A slow server: one chunk per 25 ms of the device's clock, which the test advances as it idles.
                for (long sent = from, next = 0; sent < SIZE && serving; Thread.sleep(5)) {
                    if (SystemClock.uptimeMillis() >= next) {
                        // The last chunk is cut to SIZE - sent, so exactly the declared length is
                        // written even when sent does not land on a chunk boundary.
                        out.write(new byte[(int) Math.min(CHUNK, SIZE - sent)]);
                        out.flush();
                        sent += CHUNK;
                        // The next chunk is due 25 ms of device time after this write, so the pace
                        // depends only on how far the test moves the device clock.
                        next = SystemClock.uptimeMillis() + 25;
                    }
                }
            } catch (Exception stopped) {
                // the client went away (pause or cancel)
            }
        });
        // A cached pool lets a slow body run alongside other requests, such as a post page or a
        // resume request while a paused body is still winding down.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        // false jumps to the page without smooth scrolling; the fragment is then awaited under its
        // "f2" tag.
        main.getBinding().viewPager.setCurrentItem(2, false);
        waitFor(main, () -> main.getSupportFragmentManager().findFragmentByTag("f2") != null);
        tab = (ProgressFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
    }

    @After
    public void stopServer() {
        // Clearing serving ends any body loop still writing, and stop(0) closes the server without
        // waiting.
        serving = false;
        server.stop(0);
        // Empties a_4, reached through d.c.k.b_2.b(), so the next test starts with it empty, as
        // the tests below expect it to be after a download ends.
        d.c.k.b_2.b().a_4.clear();
    }


    private void pass(long millis) throws InterruptedException {
        // Time is measured on the wall clock, while waitFor keeps idling the screen and moving the
        // device clock meanwhile.
        long end = System.currentTimeMillis() + millis;
        waitFor(main, () -> System.currentTimeMillis() >= end);
    }

    private ServiceController<DownloadService> download(String title) {
        // The file is named from the title and extension: "clip" becomes clip.mp4 in filesDir,
        // written first as clip.mp4.temp.
        main.startDownloadService("http://127.0.0.1:" + server.getAddress().getPort() + "/" + title, ".mp4", title);
        // Robolectric only records started services, so the test builds the service itself and
        // runs onStartCommand with flags 0 and start id 0.
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 0);
    }

    /** As a user does: the post link typed on the dashboard, its one quality chosen and downloaded over mobile data. */
    private ServiceController<DownloadService> downloadFromDashboard(String post) throws Exception {
        main.getBinding().viewPager.setCurrentItem(0, false);
        waitFor(main, () -> main.getSupportFragmentManager().findFragmentByTag("f0") != null);
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        dashboard.b.urlTxt.setText(post);
        // IME_ACTION_DONE submits the typed link as the keyboard's Done key would.
        dashboard.b.urlTxt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        BottomSheetDialog sheet = formatsSheet();
        RecyclerView formats = sheet.findViewById(R.id.formats_rv);
        // The post page carries one og:video tag, so exactly one format row is expected.
        waitFor(null, () -> formats.getChildCount() == 1);
        touch(formats, 0);
        sheet.findViewById(R.id.download_btn).performClick();
        // The latest dialog is the network choice; use_data picks mobile data.
        ShadowDialog.getLatestDialog().findViewById(R.id.use_data).performClick();
        idle();
        main.getBinding().viewPager.setCurrentItem(2, false);
        waitFor(main, () -> main.getSupportFragmentManager().findFragmentByTag("f2") != null);
        // tab is looked up again after the switch back, and every helper below reads rows from it.
        tab = (ProgressFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        return Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 0);
    }

    private View row() {
        // Only the first row is read; each test has at most one download at a time.
        return tab.binding.downloadingRv.getChildAt(0);
    }

    private String text(int id) {
        View row = row();
        // Gives "" while the list is empty, so waits on the name can poll before a row exists.
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    private int bar() {
        // -1 when there is no row, so bar() > 0 stays false until one appears.
        return row() == null ? -1 : ((ProgressBar) row().findViewById(R.id.pb_dwn)).getProgress();
    }

    @Test
    public void rowShowsProgressPausesResumesAndGoesWhenDone() throws Exception {
        waitFor(main, () -> tab.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, tab.downloadingAdapter.getItemCount());

        download("clip");
        File temp = new File(app.getFilesDir(), "clip.mp4.temp"), done = new File(app.getFilesDir(), "clip.mp4");
        waitFor(main, () -> bar() > 0);
        assertEquals("clip.mp4", text(R.id.name_dwn));
        String firstText = text(R.id.progress_txt);
        // The total of 2,000,000 bytes must show as "2.00 MB", and the part done so far is still
        // shown in kB.
        assertTrue(firstText, firstText.matches("[\\d.]+ kB/2\\.00 MB"));
        assertEquals(View.GONE, tab.binding.emptyLayout.getVisibility());
        // The progress tab's badge counts one running download.
        assertEquals(1, main.getBinding().tabLayout.getTabAt(2).getBadge().getNumber());
        int first = bar();
        waitFor(main, () -> bar() > first);
        // The pace of the server keeps the bar at or below 50 when it first moves.
        assertTrue(bar() <= 50);
        assertNotEquals(firstText, text(R.id.progress_txt));

        row().findViewById(R.id.pause).performClick();
        assertEquals(View.GONE, row().findViewById(R.id.pause).getVisibility());
        assertEquals(View.VISIBLE, row().findViewById(R.id.resume).getVisibility());
        // 300 ms lets any write already in flight reach the temp file before its length is taken.
        pass(300);
        long stoppedAt = temp.length();
        // The file must not grow across a further 1.1 s, longer than one refresh.
        pass(1100);
        assertEquals(stoppedAt, temp.length());
        assertTrue(stoppedAt < SIZE);
        assertEquals(View.VISIBLE, row().findViewById(R.id.resume).getVisibility());

        row().findViewById(R.id.resume).performClick();
        assertEquals(View.VISIBLE, row().findViewById(R.id.pause).getVisibility());
        assertEquals(View.GONE, row().findViewById(R.id.resume).getVisibility());
        waitFor(main, () -> done.exists() && tab.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(SIZE, done.length());
        assertFalse(temp.exists());
        // Resuming made exactly one ranged request, starting at the paused file's length, instead
        // of fetching from byte 0.
        assertEquals(List.of("bytes=" + stoppedAt + "-"), ranges);
        assertEquals(0, tab.downloadingAdapter.getItemCount());
        // Once nothing runs, the badge is removed, not set to 0.
        assertNull(main.getBinding().tabLayout.getTabAt(2).getBadge());
    }

    @Test
    public void cancelAsksThenStopsTheDownloadAndCopyLinkCopiesThePostLink() throws Exception {
        String post = "http://127.0.0.1:" + server.getAddress().getPort() + "/post/other";
        ServiceController<DownloadService> service = downloadFromDashboard(post);
        File temp = new File(app.getFilesDir(), "other.mp4.temp");
        waitFor(main, () -> "other.mp4".equals(text(R.id.name_dwn)));

        row().findViewById(R.id.copy_link_progress).performClick();
        assertEquals("Link Copied!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = app.getSystemService(ClipboardManager.class);
        // The copied text is the post link typed on the dashboard, not the video URL.
        assertEquals(post, clip.getPrimaryClip().getItemAt(0).getText().toString());

        row().findViewById(R.id.cancel_download).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to cancel?", ((TextView) ask.findViewById(R.id.top)).getText().toString());
        // Answering no closes the dialog, and the growing temp file shows the download carried on.
        ask.findViewById(R.id.no_txt).performClick();
        assertFalse(ask.isShowing());
        long before = temp.length();
        waitFor(main, () -> temp.length() > before);
        assertEquals(1, tab.downloadingAdapter.getItemCount());

        row().findViewById(R.id.cancel_download).performClick();
        Dialog yes = ShadowDialog.getLatestDialog();
        // Each cancel tap builds a new dialog instead of reusing the last one.
        assertNotSame(ask, yes);
        yes.findViewById(R.id.delete_txt).performClick();
        assertFalse(yes.isShowing());
        waitFor(main, () -> tab.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, tab.downloadingAdapter.getItemCount());
        assertTrue(d.c.k.b_2.b().a_4.isEmpty());
        // 500 ms gives the service time to remove both files before the checks.
        pass(500);
        assertFalse(temp.exists());
        assertFalse(new File(app.getFilesDir(), "other.mp4").exists());
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void startingARunningDownloadAgainPausesItAndOnceMoreResumesIt() throws Exception {
        download("clip");
        File done = new File(app.getFilesDir(), "clip.mp4");
        waitFor(main, () -> bar() > 0);
        // Starting the same title while it runs pauses it, and the next start resumes it.
        download("clip");
        waitFor(main, () -> row() != null && row().findViewById(R.id.resume).getVisibility() == View.VISIBLE);
        download("clip");
        waitFor(main, () -> done.exists() && d.c.k.b_2.b().a_4.isEmpty());
        assertEquals(SIZE, done.length());
        // The single ranged request is the resume after that pause.
        assertEquals(1, ranges.size());

        // The system restarts the sticky service with no intent: nothing is queued and the service stops.
        DownloadService restarted = Robolectric.buildService(DownloadService.class).create().get();
        // A null intent with start id 1, as a sticky restart delivers.
        restarted.onStartCommand(null, 0, 1);
        assertTrue(d.c.k.b_2.b().a_4.isEmpty());
        assertTrue(Shadows.shadowOf(restarted).isStoppedBySelf());
    }

    @Test
    public void progressPollingEndsWithTheScreen() throws Exception {
        // Counts threads with a ProgressPollRunnable frame on their stack; destroying the screen
        // must end exactly one of them.
        long before = pollingThreads();
        screen.pause().stop().destroy();
        waitFor(null, () -> pollingThreads() == before - 1);
    }

    private static long pollingThreads() {
        return Thread.getAllStackTraces().entrySet().stream().filter(t -> Arrays.stream(t.getValue())
                .anyMatch(frame -> frame.getClassName().equals(ProgressPollRunnable.class.getName()))).count();
    }
}
