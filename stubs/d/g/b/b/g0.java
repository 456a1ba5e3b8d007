// Stand-in for ExoPlayer's AudioFocusManager (obfuscated name d.g.b.b.g0); the stand-in plays no sound, so it never asks for audio focus.
package d.g.b.b;

public final class g0 {
    /** playerControl: the player told of focus changes. */
    public Object c;

    public g0(Object playerControl) {
        this.c = playerControl;
    }

    /** updateAudioFocus: without focus handling, 1 (play when ready) or -1 (do not play). */
    public int e(boolean playWhenReady, int playbackState) {
        return playWhenReady ? 1 : -1;
    }

    /** abandonAudioFocus: none is held. */
    public void a() {
    }
}
