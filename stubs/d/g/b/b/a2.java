// Stand-in for ExoPlayer's SimpleExoPlayer (obfuscated name d.g.b.b.a2) and its Builder.
package d.g.b.b;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

/** A player that plays nothing: it reads its source and reports buffering, then ready, or an error. */
public final class a2 implements o1 {
    /** player. */
    public final u0 e;
    /** analyticsCollector. */
    public final d.g.b.b.f2.d1 m;
    /** audioBecomingNoisyManager. */
    public final NoisyManager n = new NoisyManager();
    /** audioFocusManager. */
    public final g0 o_2 = new g0(this);
    /** streamVolumeManager. */
    public final b2 p_3;
    /** wakeLockManager. */
    public final d2 q = new d2();
    /** wifiLockManager. */
    public final e2 r = new e2();
    /** keepSessionIdAudioTrack. */
    public AudioTrack t;
    /** ownedSurface. */
    public Surface v;
    /** isPriorityTaskManagerRegistered. */
    public boolean K;
    /** currentCues. */
    public List<?> H = Collections.emptyList();
    private final Looper applicationLooper;

    public a2(b_2 builder) {
        Looper looper = Looper.myLooper();
        applicationLooper = looper != null ? looper : Looper.getMainLooper();
        m = new d.g.b.b.f2.d1(applicationLooper);
        e = new u0(applicationLooper, m);
        p_3 = new b2(builder.a);
    }

    /** SimpleExoPlayer.Builder. */
    public static final class b_2 {
        public final Context a;
        /** buildCalled. */
        public boolean q;

        public b_2(Context context) {
            this.a = context;
        }
    }

    /** AudioBecomingNoisyManager: the stand-in plays no sound, so there is nothing to pause on unplugging. */
    public static final class NoisyManager {
        public boolean enabled;

        /** setEnabled. */
        public void a(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** getPlayWhenReadyChangeReason: 2 (audio focus loss) when focus keeps it from playing, else 1 (user request). */
    public static int T(boolean playWhenReady, int playerCommand) {
        return playWhenReady && playerCommand != 1 ? 2 : 1;
    }

    /** verifyApplicationThread. */
    public void a0() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /** prepare. */
    public void c() {
        a0();
        e.prepare();
    }

    /** seekTo(windowIndex, positionMs). */
    public void j(int windowIndex, long positionMs) {
        a0();
        e.seekTo(windowIndex, positionMs);
    }

    /** getCurrentWindowIndex. */
    public int N() {
        a0();
        return Math.max(e.S(), 0);
    }

    /** getPlaybackState. */
    public int o() {
        a0();
        return e.B.e;
    }

    /** updatePlayWhenReady. */
    public void Z(boolean playWhenReady, int playerCommand, int playWhenReadyChangeReason) {
        e.setPlayWhenReady(playWhenReady && playerCommand != -1, playWhenReadyChangeReason);
    }

    /** addListener. */
    public void A(o1.c_2 listener) {
        e.i.add(listener);
    }

    /** getCurrentPosition in ms. */
    public long Q() {
        a0();
        return e.Q();
    }

    /** removeSurfaceCallbacks: the stand-in holds no surface holder or texture view. */
    public void V() {
    }
}
