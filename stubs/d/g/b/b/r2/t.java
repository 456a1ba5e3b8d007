// Stand-in for ExoPlayer's upstream.DefaultLoadErrorHandlingPolicy (obfuscated name d.g.b.b.r2.t); the stand-in does not retry a failed load.
package d.g.b.b.r2;

public final class t {
}
