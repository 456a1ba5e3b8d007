// Stand-in for com.downloader.internal.DownloadRunnable of PRDownloader (obfuscated name d.c.k.c_2).
package d.c.k;

import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import d.c.f_2;

/**
 * Downloads the request's url over HTTP(S) into dirPath/fileName.temp, then renames it to
 * dirPath/fileName. A resumed request asks for the rest with a Range header; if the server sends
 * the whole file instead, the download starts over.
 */
public class c_2 implements Runnable {
    private static final long PROGRESS_INTERVAL_MS = 100;
    public final d.c.l.a request;

    public c_2(d.c.l.a request) {
        this.request = request;
    }

    @Override
    public void run() {
        d.c.l.a r = request;
        synchronized (r.transferLock) {
            synchronized (r) {
                if (r.r == f_2.PAUSED) {
                    r.deliverPause();
                    return;
                }
                if (r.r != f_2.QUEUED) {
                    return;
                }
                r.r = f_2.RUNNING;
            }
            File temp = r.tempFile();
            HttpURLConnection connection = null;
            try {
                new File(r.c).mkdirs();
                long have = r.g > 0 ? temp.length() : 0;
                connection = (HttpURLConnection) new URL(r.b).openConnection();
                // Both timeouts are fixed at 20 s here; PRDownloader takes them from the request
                // or its config, whose defaults are 20 s.
                connection.setConnectTimeout(20000);
                connection.setReadTimeout(20000);
                if (have > 0) {
                    connection.setRequestProperty("Range", "bytes=" + have + "-");
                }
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
                }
                if (code != HttpURLConnection.HTTP_PARTIAL) {
                    have = 0;
                }
                long length = connection.getContentLengthLong();
                r.g = have;
                r.h = length < 0 ? 0 : have + length;
                if (stopped(r, temp)) {
                    return;
                }
                r.deliverStart();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(temp, have > 0)) {
                    byte[] buffer = new byte[8192];
                    long lastProgress = SystemClock.uptimeMillis();
                    int count;
                    while (r.r == f_2.RUNNING && (count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        r.g += count;
                        long now = SystemClock.uptimeMillis();
                        if (now - lastProgress >= PROGRESS_INTERVAL_MS) {
                            lastProgress = now;
                            r.deliverProgress();
                        }
                    }
                }
                if (stopped(r, temp)) {
                    return;
                }
                r.deliverProgress();
                if (r.h > 0 && r.g < r.h) {
                    throw new IOException("The connection closed after " + r.g + " of " + r.h + " bytes");
                }
                File target = new File(r.c, r.d_4);
                target.delete();
                if (!temp.renameTo(target)) {
                    throw new IOException("Cannot rename " + temp + " to " + target);
                }
                r.deliverComplete();
            } catch (Exception e) {
                if (!stopped(r, temp)) {
                    r.deliverError(e.getMessage() != null ? e.getMessage() : e.toString());
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * True when the request left RUNNING: a pause keeps the partial file and reports onPause, a
     * cancel deletes it (onCancel was reported by the cancel), a quick pause and resume says nothing.
     */
    private static boolean stopped(d.c.l.a r, File temp) {
        f_2 status = r.r;
        if (status == f_2.PAUSED) {
            r.deliverPause();
        } else if (status == f_2.CANCELLED) {
            temp.delete();
        }
        return status != f_2.RUNNING;
    }
}
