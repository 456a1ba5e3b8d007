// Stand-in for ExoPlayer's source.TrackGroupArray (obfuscated name d.g.b.b.n2.p0).
package d.g.b.b.n2;

public final class p0 {
}
