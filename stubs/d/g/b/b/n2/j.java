// Stand-in for an R8 lambda of ExoPlayer's ProgressiveMediaSource.Factory (obfuscated name d.g.b.b.n2.j): the extractor factory over an ExtractorsFactory.
package d.g.b.b.n2;

import d.g.b.b.k2.f_2;

public final class j {
    public j(f_2 extractorsFactory) {
    }
}
