// Stand-in for ExoPlayer's extractor.DefaultExtractorsFactory; the stand-in parses no container format.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
