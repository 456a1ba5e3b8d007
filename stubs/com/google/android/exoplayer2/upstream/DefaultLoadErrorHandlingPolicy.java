// Stand-in for ExoPlayer's upstream.DefaultLoadErrorHandlingPolicy; the stand-in does not retry a failed load.
package com.google.android.exoplayer2.upstream;

public final class DefaultLoadErrorHandlingPolicy {
}
