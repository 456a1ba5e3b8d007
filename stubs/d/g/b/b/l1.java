// Stand-in for ExoPlayer's PlaybackInfo (obfuscated name d.g.b.b.l1).
package d.g.b.b;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

/**
 * Holds few of ExoPlayer's PlaybackInfo fields, and q, r_2 and s are plain fields where
 * ExoPlayer's are volatile, so another thread may read stale values here.
 */
public final class l1 {
    public final Timeline a;
    /** periodId. */
    public final MediaPeriodId b;
    /** playbackState: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final int e;
    public final ExoPlaybackException error;
    public final MediaPeriodId loadingPeriodId;
    public final boolean playWhenReady;
    /** bufferedPositionUs. */
    public long q;
    /** totalBufferedDurationUs. */
    public long r_2;
    /** positionUs. */
    public long s;

    /** The periodId of an empty timeline. */
    public static final MediaPeriodId PLACEHOLDER_MEDIA_PERIOD_ID = new MediaPeriodId(new Object());

    private l1(Timeline timeline, MediaPeriodId periodId, int playbackState, ExoPlaybackException error,
            MediaPeriodId loadingPeriodId, boolean playWhenReady, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.e = playbackState;
        this.error = error;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.q = bufferedPositionUs;
        this.r_2 = totalBufferedDurationUs;
        this.s = positionUs;
    }

    /** createDummy: idle, empty timeline, position 0. */
    public static l1 idle() {
        return new l1(Timeline.EMPTY, PLACEHOLDER_MEDIA_PERIOD_ID, 1, null, PLACEHOLDER_MEDIA_PERIOD_ID, false, 0, 0, 0);
    }

    /** copyWithPlaybackState. */
    public l1 f(int playbackState) {
        return new l1(a, b, playbackState, error, loadingPeriodId, playWhenReady, q, r_2, s);
    }

    /** copyWithLoadingMediaPeriodId. */
    public l1 a(MediaPeriodId loadingPeriodId) {
        return new l1(a, b, e, error, loadingPeriodId, playWhenReady, q, r_2, s);
    }

    public l1 withError(ExoPlaybackException error) {
        return new l1(a, b, e, error, loadingPeriodId, playWhenReady, q, r_2, s);
    }

    public l1 withPlayWhenReady(boolean playWhenReady) {
        return new l1(a, b, e, error, loadingPeriodId, playWhenReady, q, r_2, s);
    }

    /** A new timeline and position; nothing is buffered at the new position. */
    public l1 withPosition(Timeline timeline, MediaPeriodId periodId, long positionUs) {
        return new l1(timeline, periodId, e, error, periodId, playWhenReady, positionUs, 0, positionUs);
    }
}
