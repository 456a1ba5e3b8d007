// Stand-in for ExoPlayer's MediaItem (obfuscated name d.g.b.b.d1).
package d.g.b.b;

import android.net.Uri;

public final class d1 {
    /** playbackProperties; null for an item without a URI. */
    public final PlaybackProperties b;

    private d1(PlaybackProperties playbackProperties) {
        this.b = playbackProperties;
    }

    public static final class PlaybackProperties {
        public final Uri a;
        /** tag. */
        public final Object h;

        PlaybackProperties(Uri uri, Object tag) {
            this.a = uri;
            this.h = tag;
        }
    }

    /** MediaItem.Builder. */
    public static final class c_2 {
        /** uri. */
        public Uri b;

        /** build. */
        public d1 a() {
            return new d1(b == null ? null : new PlaybackProperties(b, null));
        }
    }
}
