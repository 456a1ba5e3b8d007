// Stand-in for Player$EventListener$-CC (obfuscated name d.g.b.b.p1): the default bodies of Player.EventListener, as D8 moves them out of the interface.
package d.g.b.b;

import java.util.List;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class p1 {
    public static void a(Player.EventListener listener, Player.Commands availableCommands) {
    }

    public static void b(Player.EventListener listener, Player player, Player.Events events) {
    }

    /** onIsLoadingChanged goes on to the older onLoadingChanged. */
    public static void c(Player.EventListener listener, boolean isLoading) {
        listener.onLoadingChanged(isLoading);
    }

    public static void d(Player.EventListener listener, boolean isPlaying) {
    }

    public static void e(Player.EventListener listener, boolean isLoading) {
    }

    public static void f(Player.EventListener listener, MediaItem mediaItem, int reason) {
    }

    public static void g(Player.EventListener listener, MediaMetadata mediaMetadata) {
    }

    public static void h(Player.EventListener listener, boolean playWhenReady, int reason) {
    }

    public static void i(Player.EventListener listener, PlaybackParameters playbackParameters) {
    }

    public static void j(Player.EventListener listener, int state) {
    }

    public static void k(Player.EventListener listener, int playbackSuppressionReason) {
    }

    public static void n(Player.EventListener listener, int reason) {
    }

    public static void o(Player.EventListener listener, Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition, int reason) {
    }

    public static void p(Player.EventListener listener, int repeatMode) {
    }

    public static void q(Player.EventListener listener) {
    }

    public static void r(Player.EventListener listener, boolean shuffleModeEnabled) {
    }

    public static void s(Player.EventListener listener, List metadataList) {
    }

    /** onTimelineChanged(timeline, reason) goes on to the three-argument form; the stand-in's windows carry no manifest. */
    public static void t(Player.EventListener listener, Timeline timeline, int reason) {
        // ExoPlayer's default passes window 0's manifest when the timeline has exactly one window;
        // this stub passes null for every timeline.
        listener.onTimelineChanged(timeline, null, reason);
    }

    public static void u(Player.EventListener listener, Timeline timeline, Object manifest, int reason) {
    }

    public static void v(Player.EventListener listener, TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {
    }
}
