// Stand-in for ExoPlayer's MediaItem.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    /** playbackProperties; null for an item without a URI. */
    public final PlaybackProperties b;

    private MediaItem(PlaybackProperties playbackProperties) {
        this.b = playbackProperties;
    }

    public static final class PlaybackProperties {
        public final Uri uri;
        /** tag. */
        public final Object h;

        PlaybackProperties(Uri uri, Object tag) {
            this.uri = uri;
            this.h = tag;
        }
    }

    public static final class Builder {
        /** uri. */
        public Uri b;

        public MediaItem build() {
            // The tag is always null in this stub; ExoPlayer's builder carries whatever setTag
            // gave it.
            return new MediaItem(b == null ? null : new PlaybackProperties(b, null));
        }
    }
}
