// Stand-in for ExoPlayer's MediaSourceList (obfuscated name d.g.b.b.j1): its MediaSourceHolder.
package d.g.b.b;

import com.google.android.exoplayer2.source.MaskingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public final class j1 {
    /** MediaSourceHolder: one playlist entry, known by its uid b. */
    public static final class c_2 {
        public final MaskingMediaSource a;
        public final Object b = new Object();

        public c_2(MediaSource mediaSource, boolean useLazyPreparation) {
            // Ignores useLazyPreparation, which ExoPlayer passes to MaskingMediaSource.
            this.a = new MaskingMediaSource(mediaSource);
        }
    }
}
