// Stand-in for an R8 lambda class of ExoPlayer's ExoPlayerImpl.release (obfuscated name d.g.b.b.s): the release-timeout error event.
package d.g.b.b;

import java.util.concurrent.TimeoutException;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import d.g.b.b.s2.r;

public final class s implements r.a {
    public static final s a = new s();

    @Override
    public void invoke(Object listener) {
        ((Player.EventListener) listener).onPlayerError(
                new ExoPlaybackException("Player release timed out.", new TimeoutException("Player release timed out.")));
    }
}
