// Stand-in for ExoPlayer's util.Util (obfuscated name d.g.b.b.s2.h0).
package d.g.b.b.s2;

import android.os.Build;

public final class h0 {
    /** SDK_INT. */
    public static final int a_4 = Build.VERSION.SDK_INT;
    /** DEVICE_DEBUG_INFO. */
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a_4;
}
