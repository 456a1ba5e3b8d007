// Stand-in for an R8 lambda class of ExoPlayer's AnalyticsCollector.release (obfuscated name d.g.b.b.f2.a0): the player-released event.
package d.g.b.b.f2;

import d.g.b.b.s2.r;

public final class a0 implements r.a {
    private final e1.a eventTime;

    public a0(e1.a eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(Object listener) {
        ((e1) listener).onPlayerReleased(eventTime);
    }
}
