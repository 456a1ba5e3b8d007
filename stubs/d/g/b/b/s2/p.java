// Stand-in for ExoPlayer's util.HandlerWrapper (obfuscated name d.g.b.b.s2.p); e0 is its one implementation.
package d.g.b.b.s2;

public interface p {
}
