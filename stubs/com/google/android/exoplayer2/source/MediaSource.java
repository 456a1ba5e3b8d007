// Stand-in for ExoPlayer's source.MediaSource.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {
    /** Opens the source and reads its first bytes; returns how many were read. Throws when it cannot be read. */
    long load() throws IOException;

    /** a = periodUid. */
    final class MediaPeriodId {
        public final Object a;

        public MediaPeriodId(Object periodUid) {
            this.a = periodUid;
        }
    }
}
