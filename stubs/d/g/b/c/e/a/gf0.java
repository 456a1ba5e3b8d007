// Stand-in for the Google Mobile Ads SDK's internal holder of the main-thread Handler (obfuscated name d.g.b.c.e.a.gf0).
package d.g.b.c.e.a;

import android.os.Handler;
import android.os.Looper;

public final class gf0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
