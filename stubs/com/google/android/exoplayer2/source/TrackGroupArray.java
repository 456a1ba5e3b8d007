// Stand-in for ExoPlayer's source.TrackGroupArray.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
