// Stand-in for ExoPlayer's analytics.AnalyticsListener (obfuscated name d.g.b.b.f2.e1).
package d.g.b.b.f2;

public interface e1 {
    default void onPlayerReleased(a eventTime) {
    }

    /** EventTime. */
    final class a {
        public final long realtimeMs;

        public a(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
