// Stand-in for ExoPlayer's trackselection.TrackSelectionArray.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
