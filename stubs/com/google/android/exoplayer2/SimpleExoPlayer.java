// Stand-in for ExoPlayer's SimpleExoPlayer and its Builder.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

import d.g.b.b.b2;
import d.g.b.b.d2;
import d.g.b.b.e2;
import d.g.b.b.g0;
import d.g.b.b.u0;

/** A player that plays nothing: it reads its source and reports buffering, then ready, or an error. */
public final class SimpleExoPlayer implements Player {
    /** player. */
    public final u0 e;
    /** analyticsCollector. */
    public final d.g.b.b.f2.d1 m;
    /** audioBecomingNoisyManager. */
    public final AudioBecomingNoisyManager n = new AudioBecomingNoisyManager();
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

    public SimpleExoPlayer(Builder builder) {
        Looper looper = Looper.myLooper();
        applicationLooper = looper != null ? looper : Looper.getMainLooper();
        m = new d.g.b.b.f2.d1(applicationLooper);
        e = new u0(applicationLooper, m);
        // The builder's context is the only setting this stub reads; ExoPlayer's builder also
        // supplies renderers, track selector, load control and more.
        p_3 = new b2(builder.context);
    }

    public static final class Builder {
        public final Context context;
        /** buildCalled. */
        public boolean q;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /** 2 (audio focus loss) when focus keeps it from playing, else 1 (user request). */
    public static int getPlayWhenReadyChangeReason(boolean playWhenReady, int playerCommand) {
        return playWhenReady && playerCommand != 1 ? 2 : 1;
    }

    /** verifyApplicationThread. */
    public void a0() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public void prepare() {
        a0();
        e.prepare();
    }

    public void seekTo(int windowIndex, long positionMs) {
        a0();
        e.seekTo(windowIndex, positionMs);
    }

    public int getCurrentWindowIndex() {
        a0();
        return Math.max(e.S(), 0);
    }

    /** getPlaybackState. */
    public int o() {
        a0();
        return e.B.e;
    }

    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand, int playWhenReadyChangeReason) {
        // No playback suppression reason is passed in this stub, unlike ExoPlayer, which reports
        // transient audio focus loss when focus holds back playback.
        e.setPlayWhenReady(playWhenReady && playerCommand != -1, playWhenReadyChangeReason);
    }

    public void addListener(Player.EventListener listener) {
        // No null check or thread check here, unlike ExoPlayer, which rejects a null listener.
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
