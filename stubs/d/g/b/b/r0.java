// Stand-in for ExoPlayer's ExoPlaybackException (obfuscated name d.g.b.b.r0).
package d.g.b.b;

public final class r0 extends Exception {
    public r0(String message, Throwable cause) {
        super(message, cause);
    }
}
