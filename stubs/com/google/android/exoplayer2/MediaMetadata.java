// Stand-in for ExoPlayer's MediaMetadata.
package com.google.android.exoplayer2;

public final class MediaMetadata {
}
