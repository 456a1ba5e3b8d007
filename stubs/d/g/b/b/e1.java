// Stand-in for ExoPlayer's MediaMetadata (obfuscated name d.g.b.b.e1).
package d.g.b.b;

public final class e1 {
}
