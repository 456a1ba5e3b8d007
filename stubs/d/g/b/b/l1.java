// Stand-in for ExoPlayer's PlaybackInfo (obfuscated name d.g.b.b.l1).
package d.g.b.b;

public final class l1 {
    public final c2 a;
    /** periodId. */
    public final PeriodId b;
    /** playbackState: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final int e;
    public final r0 error;
    public final PeriodId loadingPeriodId;
    public final boolean playWhenReady;
    /** bufferedPositionUs. */
    public long q;
    /** totalBufferedDurationUs. */
    public long r_2;
    /** positionUs. */
    public long s;

    /** MediaPeriodId: a = periodUid. */
    public static final class PeriodId {
        public final Object a;

        public PeriodId(Object periodUid) {
            this.a = periodUid;
        }
    }

    /** The periodId of an empty timeline. */
    public static final PeriodId PLACEHOLDER_PERIOD_ID = new PeriodId(new Object());

    private l1(c2 timeline, PeriodId periodId, int playbackState, r0 error, PeriodId loadingPeriodId,
            boolean playWhenReady, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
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
        return new l1(c2.EMPTY, PLACEHOLDER_PERIOD_ID, 1, null, PLACEHOLDER_PERIOD_ID, false, 0, 0, 0);
    }

    /** copyWithPlaybackState. */
    public l1 f(int playbackState) {
        return new l1(a, b, playbackState, error, loadingPeriodId, playWhenReady, q, r_2, s);
    }

    /** copyWithLoadingMediaPeriodId. */
    public l1 a(PeriodId loadingPeriodId) {
        return new l1(a, b, e, error, loadingPeriodId, playWhenReady, q, r_2, s);
    }

    public l1 withError(r0 error) {
        return new l1(a, b, e, error, loadingPeriodId, playWhenReady, q, r_2, s);
    }

    public l1 withPlayWhenReady(boolean playWhenReady) {
        return new l1(a, b, e, error, loadingPeriodId, playWhenReady, q, r_2, s);
    }

    /** A new timeline and position; nothing is buffered at the new position. */
    public l1 withPosition(c2 timeline, PeriodId periodId, long positionUs) {
        return new l1(timeline, periodId, e, error, periodId, playWhenReady, positionUs, 0, positionUs);
    }
}
