// Stand-in for Player$EventListener$-CC (obfuscated name d.g.b.b.p1): the default bodies of o1.c_2, as D8 moves them out of the interface.
package d.g.b.b;

import java.util.List;

import d.g.b.b.n2.p0;
import d.g.b.b.p2.l;

public final class p1 {
    public static void a(o1.c_2 listener, o1.b_2 availableCommands) {
    }

    public static void b(o1.c_2 listener, o1 player, o1.d_2 events) {
    }

    /** onIsLoadingChanged goes on to the older onLoadingChanged. */
    public static void c(o1.c_2 listener, boolean isLoading) {
        listener.m(isLoading);
    }

    public static void d(o1.c_2 listener, boolean isPlaying) {
    }

    public static void e(o1.c_2 listener, boolean isLoading) {
    }

    public static void f(o1.c_2 listener, d1 mediaItem, int reason) {
    }

    public static void g(o1.c_2 listener, e1 mediaMetadata) {
    }

    public static void h(o1.c_2 listener, boolean playWhenReady, int reason) {
    }

    public static void i(o1.c_2 listener, m1 playbackParameters) {
    }

    public static void j(o1.c_2 listener, int state) {
    }

    public static void k(o1.c_2 listener, int playbackSuppressionReason) {
    }

    public static void n(o1.c_2 listener, int reason) {
    }

    public static void o(o1.c_2 listener, o1.f_2 oldPosition, o1.f_2 newPosition, int reason) {
    }

    public static void p(o1.c_2 listener, int repeatMode) {
    }

    public static void q(o1.c_2 listener) {
    }

    public static void r(o1.c_2 listener, boolean shuffleModeEnabled) {
    }

    public static void s(o1.c_2 listener, List metadataList) {
    }

    /** onTimelineChanged(timeline, reason) goes on to the three-argument form; the stand-in's windows carry no manifest. */
    public static void t(o1.c_2 listener, c2 timeline, int reason) {
        listener.t(timeline, null, reason);
    }

    public static void u(o1.c_2 listener, c2 timeline, Object manifest, int reason) {
    }

    public static void v(o1.c_2 listener, p0 trackGroups, l trackSelections) {
    }
}
