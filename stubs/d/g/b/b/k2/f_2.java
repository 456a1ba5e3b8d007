// Stand-in for ExoPlayer's extractor.DefaultExtractorsFactory (obfuscated name d.g.b.b.k2.f_2); the stand-in parses no container format.
package d.g.b.b.k2;

public final class f_2 {
}
