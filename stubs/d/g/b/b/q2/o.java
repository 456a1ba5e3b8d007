// Stand-in for ExoPlayer's util.Assertions (obfuscated name d.g.b.b.q2.o).
package d.g.b.b.q2;

public final class o {
    /** checkState. */
    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
