// Stand-in for ExoPlayer's util.Log (obfuscated name d.g.b.b.s2.s).
package d.g.b.b.s2;

public final class s {
    /** w(tag, message, throwable). */
    public static void c(String tag, String message, Throwable throwable) {
        android.util.Log.w(tag, message, throwable);
    }
}
