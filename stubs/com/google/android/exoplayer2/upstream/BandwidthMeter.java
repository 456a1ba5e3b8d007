// Stand-in for ExoPlayer's upstream.BandwidthMeter: the listeners told of transfers; the stand-in transfers nothing over a network.
package com.google.android.exoplayer2.upstream;

import java.util.HashSet;
import java.util.Set;

public final class BandwidthMeter {
    private final Set<Object> listeners = new HashSet<>();

    public void addEventListener(Object listener) {
        listeners.add(listener);
    }

    /** removeEventListener. */
    public void b(Object listener) {
        listeners.remove(listener);
    }
}
