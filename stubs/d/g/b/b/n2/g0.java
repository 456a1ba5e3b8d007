// Stand-in for ExoPlayer's source.ProgressiveMediaSource (obfuscated name d.g.b.b.n2.g0).
package d.g.b.b.n2;

import java.io.IOException;

import d.g.b.b.d1;
import d.g.b.b.j2.t;
import d.g.b.b.r2.k;

public final class g0 implements b0 {
    private final d1 mediaItem;
    private final k.a dataSourceFactory;
    private final int continueLoadingCheckIntervalBytes;

    public g0(d1 mediaItem, k.a dataSourceFactory, j extractorFactory, t.NoDrm drmSessionManager,
            d.g.b.b.r2.t loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes, Object unused) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    /** Reads the item's URI up to the check interval, the amount the real source loads before it checks in. */
    @Override
    public long load() throws IOException {
        k dataSource = dataSourceFactory.a();
        try {
            dataSource.open(mediaItem.b.a);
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
