// Stand-in for ExoPlayer's PlaylistTimeline (obfuscated name d.g.b.b.s1).
package d.g.b.b;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.Timeline;

import d.g.b.b.n2.l0;

/** The windows of the playlist's sources one after another; a period's uid pairs the source's uid with its own. */
public final class s1 extends Timeline {
    /** windowCount. */
    public final int e;
    private final List<u0.a> holders;

    public s1(List<u0.a> holders, l0 shuffleOrder) {
        this.holders = new ArrayList<>(holders);
        int count = 0;
        for (u0.a holder : holders) {
            count += holder.b.getWindowCount();
        }
        this.e = count;
    }

    @Override
    public int getWindowCount() {
        return e;
    }

    /**
     * Counts windows, not periods, so it agrees with ExoPlayer only where each window holds one
     * period.
     */
    @Override
    public Object getUidOfPeriod(int windowIndex) {
        for (u0.a holder : holders) {
            int count = holder.b.getWindowCount();
            if (windowIndex < count) {
                return Pair.create(holder.a, holder.b.getUidOfPeriod(windowIndex));
            }
            windowIndex -= count;
        }
        throw new IndexOutOfBoundsException();
    }
}
