// Stand-in for ExoPlayer's WakeLockManager (obfuscated name d.g.b.b.d2).
package d.g.b.b;

public class d2 {
    /** stayAwake. */
    public boolean d;

    /** updateWakeLock: the player's wake mode is none, so no lock is taken. */
    public void a() {
    }
}
