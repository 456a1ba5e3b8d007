// Stand-in for ExoPlayer's source.MaskingMediaSource: the source k with the placeholder timeline n it shows until it is prepared.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

public final class MaskingMediaSource {
    public final MediaSource k;
    public final Timeline n = Timeline.PLACEHOLDER;

    public MaskingMediaSource(MediaSource mediaSource) {
        this.k = mediaSource;
    }
}
