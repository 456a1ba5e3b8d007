// Stand-in for com.downloader.request.DownloadRequest of PRDownloader (obfuscated name d.c.l.a).
package d.c.l;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.Future;

import d.c.OnCancelListener;
import d.c.OnDownloadListener;
import d.c.OnPauseListener;
import d.c.OnProgressListener;
import d.c.OnStartOrResumeListener;
import d.c.f_2;

/** One download: where from, where to, its state, and its listeners, which are called on the main looper. */
public class a {
    /** tag */
    public Object a;
    /** url */
    public String b;
    /** dirPath */
    public String c;
    /** fileName */
    public String d_4;
    /** sequenceNumber */
    public int e;
    /** future of the transfer on the download executor */
    public Future f_4;
    /** downloadedBytes */
    public volatile long g;
    /** totalBytes, 0 while unknown */
    public volatile long h;
    public OnProgressListener l;
    public OnDownloadListener m;
    public OnStartOrResumeListener n;
    public OnPauseListener o;
    public OnCancelListener p;
    /** downloadId */
    public int q;
    /** status; changed under this object's monitor */
    public volatile f_2 r;
    /** Held by a transfer while it runs, so a resumed transfer waits for the paused one to stop writing. */
    public final Object transferLock = new Object();

    public a(e_2 builder) {
        this.b = builder.a;
        this.c = builder.b;
        this.d_4 = builder.c;
        this.a = builder.d;
    }

    /** The file the bytes go to until the download completes: dirPath/fileName.temp. */
    public File tempFile() {
        return new File(c, d_4 + ".temp");
    }

    /** Stops the transfer, deletes the partial file and reports onCancel. */
    public void cancel() {
        synchronized (this) {
            r = f_2.CANCELLED;
        }
        if (f_4 != null) {
            f_4.cancel(true);
        }
        // Deleted at once on the calling thread; PRDownloader deletes the temp file, with its
        // database entry, on a background thread.
        tempFile().delete();
        post(() -> {
            if (p != null) {
                p.onCancel();
            }
        });
    }

    public void deliverStart() {
        post(() -> {
            if (n != null) {
                n.onStartOrResume();
            }
        });
    }

    public void deliverProgress() {
        long current = g;
        long total = h;
        post(() -> {
            if (l != null) {
                l.onProgress(current, total);
            }
        });
    }

    public void deliverPause() {
        post(() -> {
            if (o != null) {
                o.onPause();
            }
        });
    }

    /** Status COMPLETED, out of the queue, then onDownloadComplete; nothing if the request stopped meanwhile. */
    public void deliverComplete() {
        synchronized (this) {
            if (r != f_2.RUNNING) {
                return;
            }
            r = f_2.COMPLETED;
        }
        post(() -> {
            d.c.k.b_2.b().a_4.remove(q);
            if (m != null) {
                m.onDownloadComplete();
            }
        });
    }

    /** Status FAILED, out of the queue, then onError; nothing if the request stopped meanwhile. */
    public void deliverError(String message) {
        synchronized (this) {
            if (r != f_2.RUNNING) {
                return;
            }
            r = f_2.FAILED;
        }
        post(() -> {
            d.c.k.b_2.b().a_4.remove(q);
            if (m != null) {
                m.onError(message);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
