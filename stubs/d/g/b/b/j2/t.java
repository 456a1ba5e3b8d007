// Stand-in for ExoPlayer's drm.DefaultDrmSessionManagerProvider (obfuscated name d.g.b.b.j2.t).
package d.g.b.b.j2;

import java.util.Objects;

import d.g.b.b.d1;

public final class t {
    /** get: the stand-in plays no protected content, so every item gets NoDrm. */
    public NoDrm b(d1 mediaItem) {
        Objects.requireNonNull(mediaItem.b);
        return NoDrm.INSTANCE;
    }

    /** DrmSessionManager.DRM_UNSUPPORTED. */
    public static final class NoDrm {
        public static final NoDrm INSTANCE = new NoDrm();

        private NoDrm() {
        }
    }
}
