// Stand-in for ExoPlayer's drm.DefaultDrmSessionManagerProvider.
package com.google.android.exoplayer2.drm;

import java.util.Objects;

import com.google.android.exoplayer2.MediaItem;

public final class DefaultDrmSessionManagerProvider {
    /** The stand-in plays no protected content, so every item gets DrmSessionManager.DRM_UNSUPPORTED. */
    public DrmSessionManager get(MediaItem mediaItem) {
        Objects.requireNonNull(mediaItem.b);
        return DrmSessionManager.DRM_UNSUPPORTED;
    }
}
