// Stand-in for ExoPlayer's drm.DrmSessionManager; the stand-in has only DRM_UNSUPPORTED.
package com.google.android.exoplayer2.drm;

public final class DrmSessionManager {
    public static final DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager();

    private DrmSessionManager() {
    }
}
