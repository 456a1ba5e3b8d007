// Stand-in for ExoPlayer's analytics.AnalyticsCollector (obfuscated name d.g.b.b.f2.d1).
package d.g.b.b.f2;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import d.g.b.b.s2.r;

public final class d1 {
    /** eventTimes, by event flag. */
    public final SparseArray<e1.a> s_2 = new SparseArray<>();
    /** listeners (AnalyticsListener). */
    public final r t;

    public d1(Looper looper) {
        t = new r(looper);
    }

    /** generateCurrentPlayerMediaPeriodEventTime. */
    public e1.a k0() {
        // Only the clock time; ExoPlayer's also records timeline and positions.
        return new e1.a(SystemClock.elapsedRealtime());
    }
}
