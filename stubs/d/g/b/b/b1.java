// Stand-in for ExoPlayer's IllegalSeekPositionException (obfuscated name d.g.b.b.b1).
package d.g.b.b;

public final class b1 extends IllegalStateException {
    public b1(c2 timeline, int windowIndex, long positionMs) {
        super("Illegal seek position: window " + windowIndex + " of " + timeline.windowCount() + ", " + positionMs + " ms");
    }
}
