// Stand-in for ExoPlayer's trackselection.TrackSelectionArray (obfuscated name d.g.b.b.p2.l).
package d.g.b.b.p2;

public final class l {
}
