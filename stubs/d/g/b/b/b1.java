// Stand-in for ExoPlayer's IllegalSeekPositionException (obfuscated name d.g.b.b.b1).
package d.g.b.b;

import com.google.android.exoplayer2.Timeline;

/**
 * Unlike ExoPlayer's, stores none of its arguments.
 */
public final class b1 extends IllegalStateException {
    public b1(Timeline timeline, int windowIndex, long positionMs) {
        super("Illegal seek position: window " + windowIndex + " of " + timeline.getWindowCount() + ", " + positionMs + " ms");
    }
}
