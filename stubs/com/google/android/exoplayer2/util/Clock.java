// Stand-in for ExoPlayer's util.Clock.
package com.google.android.exoplayer2.util;

/**
 * elapsedRealtime, from the JVM's monotonic clock, so the release wait in the caller runs out in
 * real time even where the Android clock is held still (as under Robolectric).
 */
public final class Clock {
    /** elapsedRealtime. */
    public long a() {
        return System.nanoTime() / 1000000;
    }

    /** onThreadBlocked. */
    public void d() {
    }
}
