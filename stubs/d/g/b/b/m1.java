// Stand-in for ExoPlayer's PlaybackParameters (obfuscated name d.g.b.b.m1).
package d.g.b.b;

public final class m1 {
}
