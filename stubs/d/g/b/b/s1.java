// Stand-in for ExoPlayer's PlaylistTimeline (obfuscated name d.g.b.b.s1).
package d.g.b.b;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import d.g.b.b.n2.l0;

/** The windows of the playlist's sources one after another; a period's uid pairs the source's uid with its own. */
public final class s1 extends c2 {
    /** windowCount. */
    public final int e;
    private final List<u0.a> holders;

    public s1(List<u0.a> holders, l0 shuffleOrder) {
        this.holders = new ArrayList<>(holders);
        int count = 0;
        for (u0.a holder : holders) {
            count += holder.b.windowCount();
        }
        this.e = count;
    }

    @Override
    public int windowCount() {
        return e;
    }

    @Override
    public Object uid(int windowIndex) {
        for (u0.a holder : holders) {
            int count = holder.b.windowCount();
            if (windowIndex < count) {
                return Pair.create(holder.a, holder.b.uid(windowIndex));
            }
            windowIndex -= count;
        }
        throw new IndexOutOfBoundsException();
    }
}
