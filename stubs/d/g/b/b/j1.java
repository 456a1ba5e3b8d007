// Stand-in for ExoPlayer's MediaSourceList (obfuscated name d.g.b.b.j1): its MediaSourceHolder and the MaskingMediaSource it wraps.
package d.g.b.b;

import d.g.b.b.n2.b0;

public final class j1 {
    /** MediaSourceHolder: one playlist entry, known by its uid b. */
    public static final class c_2 {
        public final Masking a;
        public final Object b = new Object();

        public c_2(b0 mediaSource, boolean useLazyPreparation) {
            this.a = new Masking(mediaSource);
        }
    }

    /** MaskingMediaSource: the source k with the placeholder timeline n it shows until it is prepared. */
    public static final class Masking {
        public final b0 k;
        public final c2 n = c2.PLACEHOLDER;

        Masking(b0 mediaSource) {
            this.k = mediaSource;
        }
    }
}
