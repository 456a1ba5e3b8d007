// Stand-in for an R8 lambda of ExoPlayer's ProgressiveMediaSource.Factory (obfuscated name d.g.b.b.n2.j): the extractor factory over an ExtractorsFactory.
package d.g.b.b.n2;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public final class j {
    public j(DefaultExtractorsFactory extractorsFactory) {
    }
}
