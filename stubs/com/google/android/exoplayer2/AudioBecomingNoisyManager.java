// Stand-in for ExoPlayer's AudioBecomingNoisyManager: the stand-in plays no sound, so there is nothing to pause on unplugging.
package com.google.android.exoplayer2;

public final class AudioBecomingNoisyManager {
    public boolean enabled;

    /** setEnabled. */
    public void a(boolean enabled) {
        // Only records the flag in this stub, unlike ExoPlayer, which registers or unregisters a
        // receiver for the audio-becoming-noisy broadcast.
        this.enabled = enabled;
    }
}
