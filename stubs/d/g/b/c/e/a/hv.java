// Stand-in for the Google Mobile Ads SDK's internal flag registry (obfuscated name d.g.b.c.e.a.hv).
package d.g.b.c.e.a;

import android.content.Context;

public final class hv {
    /** "initialization functionality available": the stand-in initialises through its setting manager. */
    public static final yu<Boolean> j3 = new yu<>(true);

    /** loads the flags; the stand-in's are fixed */
    public static void a(Context context) {
    }
}
