// Stand-in for ExoPlayer's ExoPlayerImpl (obfuscated name d.g.b.b.u0).
package d.g.b.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import d.g.b.b.n2.l0;
import d.g.b.b.s2.e0;
import d.g.b.b.s2.p;
import d.g.b.b.s2.r;

/**
 * The application-thread half of the player: it keeps the playback info B, sends commands to the
 * playback thread h, and tells the listeners i what changed. The playback thread reports each
 * playback state (with an error, if any) through f; message 1 there acknowledges an operation.
 */
public final class u0 {
    /** playbackInfo. */
    public l1 B = l1.idle();
    /** playbackInfoUpdateHandler, on the application looper. */
    public final p f;
    /** internalPlayer. */
    public final w0 h;
    /** listeners (Player.EventListener). */
    public final r i;
    /** mediaSourceHolderSnapshots. */
    public final List<a> l = new ArrayList<>();
    /** useLazyPreparation. */
    public final boolean m = true;
    /** analyticsCollector. */
    public final d.g.b.b.f2.d1 o_2;
    /** bandwidthMeter. */
    public final BandwidthMeter q = new BandwidthMeter();
    /** shuffleModeEnabled. */
    public boolean t;
    /** pendingOperationAcks. */
    public int u;
    /** shuffleOrder. */
    public l0 y = new l0(0);
    private int maskingWindowIndex;
    private long maskingWindowPositionMs;

    public u0(Looper looper, d.g.b.b.f2.d1 analyticsCollector) {
        i = new r(looper);
        e0 updates = new e0(new Handler(looper, this::handlePlaybackInfoUpdate));
        f = updates;
        h = new w0(updates);
        o_2 = analyticsCollector;
        q.addEventListener(analyticsCollector);
    }

    /** MediaSourceHolderSnapshot. */
    public static final class a {
        public final Object a;
        public final Timeline b;

        public a(Object uid, Timeline timeline) {
            this.a = uid;
            this.b = timeline;
        }
    }

    public void prepare() {
        if (B.e != 1) {
            return;
        }
        // ExoPlayer also clears the error and masks the state as buffering, or ended for an empty
        // timeline, before telling listeners; here the state stays idle until the playback thread
        // reports.
        u++;
        ((e0) h.u).e(0);
    }

    public void seekTo(int windowIndex, long positionMs) {
        Timeline timeline = B.a;
        if (windowIndex < 0 || (!timeline.q() && windowIndex >= timeline.getWindowCount())) {
            throw new b1(timeline, windowIndex, positionMs);
        }
        u++;
        int oldWindowIndex = S();
        long oldPositionUs = R(B);
        l1 info = W(B.f(B.e == 1 ? 1 : 2), timeline, T(timeline, windowIndex, positionMs));
        ((e0) h.u).c(3, positionMs).b();
        b0(info, 0, 1, true, true, 1, oldPositionUs, oldWindowIndex);
    }

    public void setPlayWhenReady(boolean playWhenReady, int reason) {
        if (B.playWhenReady != playWhenReady) {
            // Only the local copy changes; ExoPlayer also counts a pending ack and sends the
            // change to the playback thread.
            b0(B.withPlayWhenReady(playWhenReady), 0, reason, false, false, 0, R(B), -1);
        }
    }

    /** getCurrentPosition in ms. */
    public long Q() {
        return R(B) / 1000;
    }

    /** getCurrentPositionUsInternal. */
    public long R(l1 info) {
        // Returns the period position as it is; ExoPlayer adds the period's offset in its window.
        return info.a.q() ? k0.a(maskingWindowPositionMs) : info.s;
    }

    /** getCurrentWindowIndexInternal. */
    public int S() {
        return B.a.q() ? maskingWindowIndex : B.a.getIndexOfPeriod(B.b.a);
    }

    /** getPeriodPositionOrMaskWindowPosition: (period uid, position in us), or null for an empty timeline. */
    public Pair<Object, Long> T(Timeline timeline, int windowIndex, long windowPositionMs) {
        if (timeline.q()) {
            maskingWindowIndex = windowIndex;
            maskingWindowPositionMs = windowPositionMs == -9223372036854775807L ? 0 : windowPositionMs;
            return null;
        }
        if (windowIndex == -1 || windowIndex >= timeline.getWindowCount()) {
            windowIndex = timeline.a(t);
            windowPositionMs = -9223372036854775807L;
        }
        // A window's default position is its start.
        long positionUs = windowPositionMs == -9223372036854775807L ? 0 : k0.a(windowPositionMs);
        return Pair.create(timeline.getUidOfPeriod(windowIndex), positionUs);
    }

    /** maskTimelineAndPosition. */
    public l1 W(l1 info, Timeline timeline, Pair<Object, Long> periodPosition) {
        if (periodPosition == null) {
            return info.withPosition(timeline, l1.PLACEHOLDER_MEDIA_PERIOD_ID, k0.a(maskingWindowPositionMs));
        }
        return info.withPosition(timeline, new MediaPeriodId(periodPosition.first), periodPosition.second);
    }

    /** removeMediaSourceHolders. */
    public void Y(int fromIndex, int toIndexExclusive) {
        for (int index = toIndexExclusive - 1; index >= fromIndex; index--) {
            l.remove(index);
        }
        y = y.cloneAndRemove(fromIndex, toIndexExclusive);
    }

    /** updatePlaybackInfo: stores info, then tells the listeners what differs from the previous one. */
    public void b0(l1 info, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
            boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingWindowIndex) {
        l1 old = B;
        B = info;
        if (old.a != info.a) {
            i.b(0, listener -> ((Player.EventListener) listener).onTimelineChanged(info.a, timelineChangeReason));
        }
        if (positionDiscontinuity) {
            Player.PositionInfo oldPosition = new Player.PositionInfo(
                    old.a.q() ? oldMaskingWindowIndex : old.a.getIndexOfPeriod(old.b.a),
                    discontinuityWindowStartPositionUs / 1000);
            Player.PositionInfo newPosition = new Player.PositionInfo(S(), Q());
            i.b(12, listener -> {
                ((Player.EventListener) listener).onPositionDiscontinuity(positionDiscontinuityReason);
                ((Player.EventListener) listener).onPositionDiscontinuity(oldPosition, newPosition,
                        positionDiscontinuityReason);
            });
        }
        if (info.error != null && old.error != info.error) {
            i.b(11, listener -> ((Player.EventListener) listener).onPlayerError(info.error));
        }
        if (old.e != info.e || old.playWhenReady != info.playWhenReady) {
            i.b(-1, listener -> ((Player.EventListener) listener).onPlayerStateChanged(info.playWhenReady, info.e));
        }
        if (old.e != info.e) {
            i.b(5, listener -> ((Player.EventListener) listener).onPlaybackStateChanged(info.e));
        }
        if (old.playWhenReady != info.playWhenReady) {
            i.b(6, listener -> ((Player.EventListener) listener).onPlayWhenReadyChanged(info.playWhenReady,
                    playWhenReadyChangeReason));
        }
        if (seekProcessed) {
            i.b(-1, listener -> ((Player.EventListener) listener).onSeekProcessed());
        }
        i.a();
    }

    private boolean handlePlaybackInfoUpdate(Message message) {
        if (message.what == 1) {
            u--;
        } else {
            // Applied at once even while acks are pending; ExoPlayer holds playback-thread updates
            // back until the pending-ack count reaches zero.
            b0(B.f(message.arg1).withError((ExoPlaybackException) message.obj), 0, 1, false, false, 0, R(B), -1);
        }
        return true;
    }
}
