// Stand-in for ExoPlayer's ExoPlayerImplInternal (obfuscated name d.g.b.b.w0).
package d.g.b.b;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import java.io.IOException;
import java.util.List;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Clock;

import d.g.b.b.n2.l0;
import d.g.b.b.s2.e0;
import d.g.b.b.s2.p;

/**
 * The playback thread. It plays nothing: prepare reports buffering (2), then reads the first source
 * (MediaSource.load) and reports ready (3), or idle (1) with an error when the source cannot be read.
 * Messages: 17 set sources, 0 prepare, 2 load, 3 seek, 7 release.
 */
public final class w0 implements Handler.Callback {
    /** handler, on the playback thread. */
    public final p u;
    /** internalPlaybackThread. */
    public final HandlerThread v;
    public final Clock D = new Clock();
    /** releaseTimeoutMs. */
    public final long I = 500;
    /** released; set and waited for under this object's monitor. */
    public boolean M;
    private final e0 updates;
    private MediaSource source;
    private int state = 1;

    public w0(e0 playbackInfoUpdates) {
        updates = playbackInfoUpdates;
        v = new HandlerThread("ExoPlayer:Playback", Process.THREAD_PRIORITY_AUDIO);
        v.start();
        u = new e0(new Handler(v.getLooper(), this));
    }

    /** MediaSourceListUpdateMessage. */
    public static final class a {
        final List<j1.c_2> holders;

        public a(List<j1.c_2> holders, l0 shuffleOrder, int windowIndex, long positionUs, Object unused) {
            this.holders = holders;
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 17:
                List<j1.c_2> holders = ((a) message.obj).holders;
                source = holders.isEmpty() ? null : holders.get(0).a.k;
                acknowledge();
                break;
            case 0:
                if (state == 1) {
                    if (source == null) {
                        report(4, null);
                    } else {
                        report(2, null);
                        ((e0) u).e(2);
                    }
                }
                acknowledge();
                break;
            // Each load message reads the source once and posts no further work, unlike ExoPlayer,
            // whose doSomeWork keeps rescheduling itself while playback is active.
            case 2:
                if (state == 2 && source != null) {
                    try {
                        source.load();
                        report(3, null);
                    } catch (IOException | RuntimeException e) {
                        report(1, new ExoPlaybackException(e.getMessage() == null ? "Source error" : "Source error: " + e.getMessage(), e));
                    }
                }
                break;
            case 3:
                if (state == 3) {
                    report(2, null);
                    ((e0) u).e(2);
                }
                acknowledge();
                break;
            case 7:
                source = null;
                v.quit();
                synchronized (this) {
                    M = true;
                    notifyAll();
                }
                break;
            default:
                return false;
        }
        return true;
    }

    private void report(int playbackState, ExoPlaybackException error) {
        state = playbackState;
        updates.a.obtainMessage(0, playbackState, 0, error).sendToTarget();
    }

    private void acknowledge() {
        updates.a.sendEmptyMessage(1);
    }
}
