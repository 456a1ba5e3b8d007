// Stand-in for ExoPlayer's Player with its nested Commands, EventListener, Events and PositionInfo.
package com.google.android.exoplayer2;

import java.util.List;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
    /**
     * Empty in this stub; ExoPlayer's Commands holds the set of commands the player currently
     * allows.
     */
    final class Commands {
    }

    final class Events {
    }

    final class PositionInfo {
        /**
         * Only the window index and position here; ExoPlayer's PositionInfo also carries window
         * and period uids, the period index and content and ad positions.
         */
        public final int windowIndex;
        public final long positionMs;

        public PositionInfo(int windowIndex, long positionMs) {
            this.windowIndex = windowIndex;
            this.positionMs = positionMs;
        }
    }

    /** The default bodies are the statics of d.g.b.b.p1. */
    interface EventListener {
        void onTimelineChanged(Timeline timeline, int reason);

        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        void onMediaItemTransition(MediaItem mediaItem, int reason);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onStaticMetadataChanged(List metadataList);

        void onMediaMetadataChanged(MediaMetadata mediaMetadata);

        void onIsLoadingChanged(boolean isLoading);

        void onLoadingChanged(boolean isLoading);

        void onAvailableCommandsChanged(Commands availableCommands);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlaybackStateChanged(int state);

        void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

        void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

        void onIsPlayingChanged(boolean isPlaying);

        void onRepeatModeChanged(int repeatMode);

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onPlayerError(ExoPlaybackException error);

        void onPositionDiscontinuity(int reason);

        void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason);

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onSeekProcessed();

        void onEvents(Player player, Events events);
    }
}
