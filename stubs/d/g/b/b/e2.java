// Stand-in for ExoPlayer's WifiLockManager (obfuscated name d.g.b.b.e2); like d2, it takes no lock.
package d.g.b.b;

public final class e2 extends d2 {
}
