/*
 * Runs the dashboard's link resolver against a local HttpServer. The server's /post page carries a
 * title, an og:video source, an hd_src and an escaped DASH manifest, its /text page has no video,
 * and its /many page lists ten video qualities. The tests type or paste a link, wait for the
 * formats bottom sheet, check each row's label and looked-up size, then play or download a row,
 * running DownloadService by hand. The server counts hits per path and, under /many, counts media
 * requests asked, answered and closed, so a test can check that size lookups release their
 * connections. Each test gets a fresh server on a free port.
 */
package app;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.model.History;
import app.downloads.DashboardFragment;
import app.model.ServiceAssets;
import app.util.UtilKt;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.service.DownloadService;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: a link typed or pasted on the dashboard is resolved, its qualities listed, one downloaded. */
public class LinkDownloadTest extends AppTest {
    /**
     * Longer than the file name the app keeps; the download test expects its first 29 characters
     * followed by .mp3.
     */
    private static final String TITLE = "Sunset over the old harbour at dusk, part two";
    private HttpServer server;
    private String base;
    /**
     * Requests per path, updated from server threads, hence a concurrent map.
     */
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    /**
     * Qualities whose /many files wait 1.5 s before their headers and are 5,000,000 bytes instead
     * of 4,000,000, so a row showing another row's size can be told apart.
     */
    private static final List<String> SLOW = List.of("hd", "sd", "1080p", "720p", "640p", "540p");
    /**
     * Size-lookup connections under /many: requested, given headers, and broken off before the
     * whole body was sent.
     */
    private final AtomicInteger asked = new AtomicInteger(), answered = new AtomicInteger(), closed = new AtomicInteger();

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, and base is read back from the bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The manifest sits inside a JS string, so its quotes are backslash-escaped and the audio
        // URL's ampersand is written as an HTML entity; the test later expects a plain & in that
        // URL.
        String manifest = "x3CMPD>x3CRepresentation mimeType=\\\"video/mp4\\\" FBQualityLabel=\\\"720p\\\">x3CBaseURL>" + base
                + "/v720.mp4x3C/BaseURL>x3C/Representation>x3CRepresentation mimeType=\\\"video/mp4\\\" FBQualityLabel=\\\"360p\\\">x3CBaseURL>"
                + base + "/v360.mp4x3C/BaseURL>x3C/Representation>x3CRepresentation mimeType=\\\"audio/mp4\\\">x3CBaseURL>" + base
                + "/a.mp4?x=1&amp;y=2x3C/BaseURL>x3C/Representation>x3C/MPD>";
        // Offers hd_src, an og:video source, two DASH video representations and one audio
        // representation, which the sheet lists as HD, SD, 720p, 360p and MP3.
        String video = "<html><head><title>" + TITLE + "</title><meta property=\"og:video\" content=\"" + base + "/sd.mp4\"></head>"
                + "<body><script>var s={videoData:[{\"hd_src\":\"" + base + "/hd.mp4\",\"dash_manifest\":\"" + manifest
                + "\"}],minQuality:1};</script></body></html>";
        String none = "<html><head><title>Just text</title></head><body><p>No clip here</p></body></html>";
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            hits.merge(path, 1, Integer::sum);
            // /post and /text return pages; any other path returns bytes(path), sized by sizeOf.
            byte[] body = path.equals("/post") ? video.getBytes("UTF-8") : path.equals("/text") ? none.getBytes("UTF-8") : bytes(path);
            ex.getResponseHeaders().add("Content-Type", path.endsWith(".mp4") ? "video/mp4" : "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        // HttpServer sends each request to the context with the longest matching prefix, so every
        // path under /many lands here and not in the root handler.
        server.createContext("/many", ex -> {
            // Strips the directory and the .mp4 suffix, so /many/720p.mp4 gives 720p and /many
            // itself gives many.
            String name = ex.getRequestURI().getPath().replaceAll(".*/|\\.mp4", "");
            if (name.equals("many")) {
                byte[] body = many().getBytes("UTF-8");
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
                ex.close();
                return;
            }
            // Every media request counts as asked; the slow ones sleep before their headers, so
            // their sizes arrive late.
            asked.incrementAndGet();
            try (OutputStream out = ex.getResponseBody()) {
                if (SLOW.contains(name)) Thread.sleep(1500);
                ex.sendResponseHeaders(200, manySize(name));
                answered.incrementAndGet();
                // Sends the body in 50,000-byte pieces with 20 ms pauses, e.g. 80 pieces over at
                // least 1.6 s for 4,000,000 bytes. A client that reads only the headers and
                // disconnects makes a write throw, and only that case counts as closed.
                for (int sent = 0; sent < manySize(name); sent += 50_000, Thread.sleep(20)) out.write(new byte[50_000]);
            } catch (IOException | InterruptedException e) {
                closed.incrementAndGet(); // the app let go of the connection
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** A page that offers every quality; the files of the first rows answer late. */
    private String many() {
        // Ten video rows plus audio, with hd and sd from the page, make thirteen rows, more than
        // the sheet shows at once.
        StringBuilder reps = new StringBuilder("x3CMPD>");
        for (String t : new String[]{"1080p", "720p", "640p", "540p", "480p", "360p", "270p", "240p", "180p", "144p"})
            reps.append("x3CRepresentation mimeType=\\\"video/mp4\\\" FBQualityLabel=\\\"").append(t).append("\\\">x3CBaseURL>")
                    .append(base).append("/many/").append(t).append(".mp4x3C/BaseURL>x3C/Representation>");
        reps.append("x3CRepresentation mimeType=\\\"audio/mp4\\\">x3CBaseURL>").append(base).append("/many/a.mp4x3C/BaseURL>x3C/Representation>x3C/MPD>");
        return "<html><head><title>All</title><meta property=\"og:video\" content=\"" + base + "/many/sd.mp4\"></head>"
                + "<body><script>var s={videoData:[{\"hd_src\":\"" + base + "/many/hd.mp4\",\"dash_manifest\":\"" + reps
                + "\"}],minQuality:1};</script></body></html>";
    }

    private static int manySize(String name) {
        return SLOW.contains(name) ? 5_000_000 : 4_000_000;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Byte count per served path; each sheet row's size text is compared with
     * Formatter.formatFileSize of this number.
     */
    private static int sizeOf(String path) {
        switch (path) {
            case "/hd.mp4": return 3000;
            case "/sd.mp4": return 2000;
            case "/v720.mp4": return 1500;
            case "/v360.mp4": return 1000;
            default: return 700;
        }
    }

    private static byte[] bytes(String path) {
        byte[] b = new byte[sizeOf(path)];
        // The bytes depend on the path length, so files differ and downloading the wrong URL fails
        // the array comparison.
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i * 7 + path.length());
        return b;
    }

    /**
     * Builds a fresh MainActivity and returns the dashboard, found under tag f0 once the main
     * looper has run.
     */
    private DashboardFragment dashboard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return (DashboardFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void typedLinkListsQualitiesPlaysOneAndDownloadsAnother() throws Exception {
        DashboardFragment d = dashboard();
        // With the field empty, search only shows a toast.
        d.b.search.performClick();
        assertEquals("Please enter a link!", ShadowToast.getTextOfLatestToast());

        d.b.urlTxt.setText(base + "/post");
        // The DONE editor action starts resolution, as the search button does.
        d.b.urlTxt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        BottomSheetDialog sheet = formatsSheet();
        RecyclerView rv = sheet.findViewById(R.id.formats_rv);
        // Expected order: hd_src, og:video, the manifest's videos in manifest order, then the
        // audio as MP3.
        String[] labels = {"HD", "SD", "720p", "360p", "MP3"};
        String[] paths = {"/hd.mp4", "/sd.mp4", "/v720.mp4", "/v360.mp4", "/a.mp4"};
        // The sizes are looked up in parallel, so any row may be the last to get its size.
        waitFor(null, () -> rv.getChildCount() == labels.length && IntStream.range(0, labels.length)
                .allMatch(i -> ((TextView) rv.getChildAt(i).findViewById(R.id.size)).length() > 0));
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) rv.getChildAt(i).findViewById(R.id.label)).getText().toString());
            assertEquals(paths[i], Formatter.formatFileSize(app, sizeOf(paths[i])),
                    ((TextView) rv.getChildAt(i).findViewById(R.id.size)).getText().toString());
        }

        // Cleared so the next toast check cannot match an older toast.
        ShadowToast.reset();
        sheet.findViewById(R.id.download_btn).performClick();
        assertEquals("Select Quality!", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(app).getNextStartedService());

        // Selects the 720p row; play then opens its URL with ACTION_VIEW and type video/mp4.
        touch(rv, 2);
        sheet.findViewById(R.id.play_btn).performClick();
        Intent play = nextStarted();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(base + "/v720.mp4", play.getDataString());
        assertEquals("video/mp4", play.getType());

        // Robolectric's network is mobile data: a new user is warned and chooses to use data.
        touch(rv, 4);
        sheet.findViewById(R.id.download_btn).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotSame(sheet, warning);
        assertNull(Shadows.shadowOf(app).getNextStartedService());
        warning.findViewById(R.id.use_data).performClick();
        idle();
        assertFalse(sheet.isShowing());
        // The service receives a ServiceAssets parcel holding the audio URL with the entity turned
        // into & and the shortened title plus .mp3.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        ServiceAssets assets = started.getParcelableExtra("data");
        String name = "Sunset over the old harbour a.mp3";
        assertEquals(base + "/a.mp4?x=1&y=2", assets.urlEncoded);
        assertEquals(name, assets.title);

        // The service is built and started by hand, and the file lands in the files folder under
        // that title.
        Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 0);
        File file = new File(app.getFilesDir(), name);
        waitFor(null, () -> !UtilKt.historyDao.getRecent(5).isEmpty()); // recorded after the Downloaded row
        assertArrayEquals(bytes("/a.mp4"), Files.readAllBytes(file.toPath()));
        // The Downloaded record keeps the page link that was typed, not the media URL.
        assertEquals(base + "/post", UtilKt.downloadedDao.findFbPostUrl(name));
        List<History> recent = UtilKt.historyDao.getRecent(5);
        assertEquals(1, recent.size());
        assertEquals(name, recent.get(0).name);
        assertEquals("mp3", recent.get(0).quality);
        assertTrue(recent.get(0).isDownloadSuccess);
        assertEquals(file.getPath(), recent.get(0).path);
    }

    @Test
    public void pastedPageWithoutVideoAndUnreachableLinkOfferNothing() throws Exception {
        DashboardFragment d = dashboard();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The pasted text has spaces on both sides; the single hit on /text shows it was trimmed
        // and fetched exactly once.
        clip.setPrimaryClip(ClipData.newPlainText("", " " + base + "/text "));
        d.b.urlTxt.onTextContextMenuItem(android.R.id.paste);
        idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(null, () -> !loading.isShowing());
        assertEquals(Integer.valueOf(1), hits.get("/text"));
        assertEquals("No video found in this link!", ShadowToast.getTextOfLatestToast());
        // A page without any source shows a toast and clears both the field and the clipboard.
        assertEquals("", d.b.urlTxt.getText().toString());
        assertEquals("", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Binding a socket and closing it yields a port with nothing listening, so the fetch fails
        // with a refused connection.
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        ShadowToast.reset();
        d.b.urlTxt.setText("http://127.0.0.1:" + closed + "/post");
        d.b.urlTxt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Dialog loading2 = ShadowDialog.getLatestDialog();
        assertNotSame(loading, loading2);
        waitFor(null, () -> !loading2.isShowing());
        assertEquals("No video found in this link!", ShadowToast.getTextOfLatestToast());
        // The failure shows the same toast as an empty page, opens no sheet, and leaves the
        // activity open.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(x -> x instanceof BottomSheetDialog));
        assertFalse(d.requireActivity().isFinishing());
    }

    @Test
    public void longQualityListShowsEachRowsOwnSizeAndSelectsOnlyATappedRow() throws Exception {
        DashboardFragment d = dashboard();
        d.b.urlTxt.setText(base + "/many");
        d.b.urlTxt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        BottomSheetDialog sheet = formatsSheet();
        RecyclerView rv = sheet.findViewById(R.id.formats_rv);
        waitFor(null, () -> rv.getChildCount() > 0);
        // Fewer than 13 children means rows get recycled, so a row can be rebound while its
        // earlier size lookup is still pending.
        assertTrue(rv.getChildCount() < 13);
        // A press on a row that turns into a scroll of the list selects nothing.
        long t = SystemClock.uptimeMillis();
        rv.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        rv.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        // Scrolls 20 px at a time, at most 100 steps, until position 12, the MP3 row, is laid out.
        for (int i = 0; i < 100 && rv.getLayoutManager().findViewByPosition(12) == null; i++) rv.scrollBy(0, 20);

        // The rows now on screen were first bound to the late files; each shows its own file's size, also after those answer.
        BooleanSupplier ownSizes = () -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                String label = ((TextView) rv.getChildAt(i).findViewById(R.id.label)).getText().toString();
                // Maps a label back to its served file name: MP3 is a, and every other label is
                // lower-cased, e.g. HD gives hd.
                String name = label.equals("MP3") ? "a" : label.toLowerCase();
                if (!Formatter.formatFileSize(app, manySize(name)).equals(((TextView) rv.getChildAt(i).findViewById(R.id.size)).getText().toString()))
                    return false;
            }
            return true;
        };
        waitFor(null, ownSizes);
        // Waits until every slow file has sent its headers.
        waitFor(null, () -> answered.get() == asked.get());
        // Half a second more gives any late answer time to overwrite a reused row before the sizes
        // are checked again.
        long end = System.currentTimeMillis() + 500;
        waitFor(null, () -> System.currentTimeMillis() >= end);
        assertTrue(ownSizes.getAsBoolean());
        waitFor(null, () -> closed.get() == asked.get()); // each size lookup let go of its connection

        ShadowToast.reset();
        sheet.findViewById(R.id.download_btn).performClick();
        assertEquals("Select Quality!", ShadowToast.getTextOfLatestToast());
        // After the scroll the last child is the MP3 row; the cancelled press left nothing
        // selected, so this tap is the only selection.
        touch(rv, rv.getChildCount() - 1);
        sheet.findViewById(R.id.play_btn).performClick();
        assertEquals(base + "/many/a.mp4", nextStarted().getDataString());
    }
}
