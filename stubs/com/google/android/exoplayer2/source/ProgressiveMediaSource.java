// Stand-in for ExoPlayer's source.ProgressiveMediaSource.
package com.google.android.exoplayer2.source;

import java.io.IOException;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import d.g.b.b.n2.j;

public final class ProgressiveMediaSource implements MediaSource {
    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;
    private final int continueLoadingCheckIntervalBytes;

    public ProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory, j extractorFactory,
            DrmSessionManager drmSessionManager, DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy,
            int continueLoadingCheckIntervalBytes, Object unused) {
        // The extractor factory, DRM session manager and load error policy are ignored in this
        // stub; ExoPlayer's source uses them to parse, decrypt and retry.
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    /** Reads the item's URI up to the check interval, the amount the real source loads before it checks in. */
    @Override
    public long load() throws IOException {
        DataSource dataSource = dataSourceFactory.createDataSource();
        try {
            dataSource.open(mediaItem.b.uri);
            byte[] buffer = new byte[8192];
            long total = 0;
            int read;
            while (total < continueLoadingCheckIntervalBytes && (read = dataSource.read(buffer, 0,
                    (int) Math.min(buffer.length, continueLoadingCheckIntervalBytes - total))) != -1) {
                total += read;
            }
            return total;
        } finally {
            dataSource.close();
        }
    }
}
