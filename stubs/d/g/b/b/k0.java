// Stand-in for ExoPlayer's C (obfuscated name d.g.b.b.k0).
package d.g.b.b;

public final class k0 {
    /** msToUs: TIME_UNSET and TIME_END_OF_SOURCE stay as they are. */
    public static long a(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
