// Stand-in for ExoPlayer's Player (obfuscated name d.g.b.b.o1) with its nested Commands, EventListener, Events and PositionInfo.
package d.g.b.b;

import java.util.List;

import d.g.b.b.n2.p0;
import d.g.b.b.p2.l;

public interface o1 {
    /** Commands. */
    final class b_2 {
    }

    /** Events. */
    final class d_2 {
    }

    /** PositionInfo. */
    final class f_2 {
        public final int windowIndex;
        public final long positionMs;

        public f_2(int windowIndex, long positionMs) {
            this.windowIndex = windowIndex;
            this.positionMs = positionMs;
        }
    }

    /** EventListener; the default bodies are the statics of p1. */
    interface c_2 {
        /** onTimelineChanged(timeline, reason). */
        void H(c2 timeline, int reason);

        /** onTimelineChanged(timeline, manifest, reason). */
        void t(c2 timeline, Object manifest, int reason);

        /** onMediaItemTransition. */
        void y(d1 mediaItem, int reason);

        /** onTracksChanged. */
        void Q(p0 trackGroups, l trackSelections);

        /** onStaticMetadataChanged. */
        void s(List metadataList);

        /** onMediaMetadataChanged. */
        void S(e1 mediaMetadata);

        /** onIsLoadingChanged. */
        void x(boolean isLoading);

        /** onLoadingChanged. */
        void m(boolean isLoading);

        /** onAvailableCommandsChanged. */
        void z(b_2 availableCommands);

        /** onPlayerStateChanged. */
        void k(boolean playWhenReady, int playbackState);

        /** onPlaybackStateChanged. */
        void N(int state);

        /** onPlayWhenReadyChanged. */
        void O(boolean playWhenReady, int reason);

        /** onPlaybackSuppressionReasonChanged. */
        void g(int playbackSuppressionReason);

        /** onIsPlayingChanged. */
        void j0(boolean isPlaying);

        /** onRepeatModeChanged. */
        void u(int repeatMode);

        /** onShuffleModeEnabledChanged. */
        void V(boolean shuffleModeEnabled);

        /** onPlayerError. */
        void v(r0 error);

        /** onPositionDiscontinuity(reason). */
        void o(int reason);

        /** onPositionDiscontinuity(oldPosition, newPosition, reason). */
        void e(f_2 oldPosition, f_2 newPosition, int reason);

        /** onPlaybackParametersChanged. */
        void X(m1 playbackParameters);

        /** onSeekProcessed. */
        void b();

        /** onEvents. */
        void b0(o1 player, d_2 events);
    }
}
