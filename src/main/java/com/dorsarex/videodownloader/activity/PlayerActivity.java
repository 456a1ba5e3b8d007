package com.dorsarex.videodownloader.activity;

import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;
import com.google.android.exoplayer2.ui.PlayerView;

import app.databinding.PlayerScreenBinding;
import app.events.PlayerBackListener;
import d.g.b.b.a2;
import d.g.b.b.b1;
import d.g.b.b.b2;
import d.g.b.b.c2;
import d.g.b.b.d1;
import d.g.b.b.d2;
import d.g.b.b.e2;
import d.g.b.b.f2.a0;
import d.g.b.b.f2.e1;
import d.g.b.b.j1;
import d.g.b.b.j2.t;
import d.g.b.b.k0;
import d.g.b.b.k2.f_2;
import d.g.b.b.l1;
import d.g.b.b.m1;
import d.g.b.b.n2.b0;
import d.g.b.b.n2.g0;
import d.g.b.b.n2.l0;
import d.g.b.b.n2.p0;
import d.g.b.b.o1;
import d.g.b.b.p1;
import d.g.b.b.p2.l;
import d.g.b.b.q2.o;
import d.g.b.b.r0;
import d.g.b.b.r2.k;
import d.g.b.b.s1;
import d.g.b.b.s2.e0;
import d.g.b.b.s2.h0;
import d.g.b.b.s2.p;
import d.g.b.b.s2.r;
import d.g.b.b.s2.s;
import d.g.b.b.u0;
import d.g.b.b.w0;
import d.g.b.b.x0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Plays the one URI passed as the "videoUri" extra. A new player is built in every onStart and
 * released in onStop, and the position is kept in between. Among the listener callbacks only k and
 * v add behavior; the rest forward to p1.
 */
public final class PlayerActivity extends AppCompatActivity implements o1.c_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final Lazy bindingLazy;
    public String videoUri = "";
    public final Lazy dataSourceFactoryLazy;
    public a2 player;
    public long playbackPosition;


    public PlayerActivity() {
        // Both values are built on first use. The binding is first read in onCreate, once the
        // activity can supply a layout inflater.
        this.bindingLazy = LazyKt.lazy(new BindingInflater());
        this.dataSourceFactoryLazy = LazyKt.lazy(new DataSourceFactoryProvider());
    }

    public final PlayerScreenBinding getBinding() {
        return (PlayerScreenBinding) bindingLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Intent intent = getIntent();
        // String.valueOf turns a missing intent or extra into the text "null". So videoUri is
        // never null, and the branch in onStart always runs, parsing that text when no extra was
        // given.
        videoUri = String.valueOf(intent == null ? null : intent.getStringExtra("videoUri"));
        Log.e("PLAYER", Intrinsics.stringPlus("onCreate: Intent -> ", videoUri));
        getBinding().thumbnail.setOnClickListener(new PlayerBackListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        a2.b_2 builder = new a2.b_2(this);
        o.g(!builder.q);
        builder.q = true;
        a2 newPlayer = new a2(builder);
        Intrinsics.checkNotNullExpressionValue(newPlayer, "Builder(this@PlayerActivity).build()");
        this.player = newPlayer;
        String uriString = this.videoUri;
        if (uriString != null) {
            Uri uri = Uri.parse(uriString);
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            k.a dataSourceFactory = (k.a) this.dataSourceFactoryLazy.getValue();
            f_2 extractorsFactory = new f_2();
            d.g.b.b.n2.j extractorFactory = new d.g.b.b.n2.j(extractorsFactory);
            t drmProvider = new t();
            d.g.b.b.r2.t loadErrorPolicy = new d.g.b.b.r2.t();
            d1.c_2 mediaItemBuilder = new d1.c_2();
            mediaItemBuilder.b = uri;
            d1 mediaItem = mediaItemBuilder.a();
            Objects.requireNonNull(mediaItem.b);
            Object tag = mediaItem.b.h;

            g0 mediaSource = new g0(mediaItem, dataSourceFactory, extractorFactory, drmProvider.b(mediaItem),
                    loadErrorPolicy, 1048576, null);
            Intrinsics.checkNotNullExpressionValue(mediaSource,
                    "{\n            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)\n        }");

            a2 sourcePlayer = this.player;
            if (sourcePlayer == null) {
                // This cannot fire here because player was assigned above. The throw null only
                // ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
                throw null;
            }
            // replace the playlist with the single progressive source
            sourcePlayer.a0();
            List mediaSources = Collections.singletonList(mediaSource);
            sourcePlayer.a0();
            u0 playerImpl = sourcePlayer.e;
            playerImpl.S();
            playerImpl.Q();
            playerImpl.u++;
            // Any existing entries are removed so the list holds only the new source, inserted
            // from index 0.
            if (!playerImpl.l.isEmpty()) {
                playerImpl.Y(0, playerImpl.l.size());
            }
            ArrayList holders = new ArrayList<>();
            for (int i = 0; i < mediaSources.size(); i++) {
                j1.c_2 holder = new j1.c_2((b0) mediaSources.get(i), playerImpl.m);
                holders.add(holder);
                playerImpl.l.add(i + 0, new u0.a(holder.b, holder.a.n));
            }
            // The shuffle order is rebuilt over the same count of entries just inserted, so it
            // matches the list the timeline is built from.
            l0 shuffleOrder = playerImpl.y = playerImpl.y.d(0, holders.size());
            s1 timeline = new s1(playerImpl.l, shuffleOrder);
            if (!timeline.q() && -1 >= timeline.e) {
                throw new b1(timeline, -1, -9223372036854775807L);
            }
            int windowIndex = timeline.a(playerImpl.t);
            l1 playbackInfo = playerImpl.W(playerImpl.B, timeline,
                    playerImpl.T(timeline, windowIndex, -9223372036854775807L));
            int state = playbackInfo.e;
            // State 1 is kept as is, and so is any state when windowIndex is -1. Otherwise it
            // becomes 2 when the index falls inside a nonempty timeline, and 4 when not.
            if (windowIndex != -1 && state != 1) {
                if (!timeline.q() && windowIndex < timeline.e) {
                    state = 2;
                } else {
                    state = 4;
                }
            }
            l1 newPlaybackInfo = playbackInfo.f(state);
            w0 internalPlayer = playerImpl.h;
            long startPositionUs = k0.a(-9223372036854775807L);
            l0 currentShuffleOrder = playerImpl.y;
            p playbackHandler = internalPlayer.u;
            w0.a message = new w0.a(holders, currentShuffleOrder, windowIndex, startPositionUs, null);
            ((e0.b_2) ((e0) playbackHandler).c(17, message)).b();
            playerImpl.b0(newPlaybackInfo, 0, 1, false,
                    !playerImpl.B.b.a.equals(newPlaybackInfo.b.a) && !playerImpl.B.a.q(), 4,
                    playerImpl.R(newPlaybackInfo), -1);
            sourcePlayer.c();
        }

        PlayerView playerView = getBinding().playerView;
        a2 viewPlayer = this.player;
        if (viewPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
            throw null;
        }
        playerView.setPlayer(viewPlayer);
        a2 seekPlayer = this.player;
        if (seekPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
            throw null;
        }
        long position = this.playbackPosition;
        // On the first start playbackPosition is still 0, so playback starts at the beginning.
        seekPlayer.j(seekPlayer.N(), position);
        a2 playingPlayer = this.player;
        if (playingPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
            throw null;
        }
        playingPlayer.a0();
        int focusCommand = playingPlayer.o_2.e(true, playingPlayer.o());
        playingPlayer.Z(true, focusCommand, a2.T(true, focusCommand));
        a2 listenedPlayer = this.player;
        if (listenedPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
            throw null;
        }
        // The listener is registered only after playback is requested. From here on, k drives the
        // progress bar and v reports errors.
        listenedPlayer.A(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        a2 a = player;
        if (a == null) {
            // This throws when onStop runs before any player has been created.
            Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
            throw null;
        }
        // The position must be read before release, because the playback info is reset further
        // down. The next onStart seeks back to it.
        playbackPosition = a.Q();
        a2 a1 = player;
        if (a1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
            throw null;
        }
        // release the player
        a1.a0();
        // This track is released here only when h0.a_4 is below 21.
        if (h0.a_4 < 21) {
            AudioTrack audioTrack = a1.t;
            if (audioTrack != null) {
                audioTrack.release();
                a1.t = null;
            }
        }
        a1.n.a(false);
        b2 volumeManager = a1.p_3;
        b2.c_2 volumeReceiver = volumeManager.e;
        if (volumeReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered. The error is logged,
            // and the field is cleared either way so a repeated release skips it.
            try {
                volumeManager.a.unregisterReceiver(volumeReceiver);
            } catch (RuntimeException e) {
                s.c("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            volumeManager.e = null;
        }
        d2 wakeLockManager = a1.q;
        wakeLockManager.d = false;
        wakeLockManager.a();
        e2 wifiLockManager = a1.r;
        wifiLockManager.d = false;
        wifiLockManager.a();
        d.g.b.b.g0 audioFocusManager = a1.o_2;
        audioFocusManager.c = null;
        audioFocusManager.a();
        u0 playerImpl = a1.e;
        Objects.requireNonNull(playerImpl);
        String hexString = Integer.toHexString(System.identityHashCode(playerImpl));
        String str = h0.e;
        HashSet<String> hashSet = x0.a;
        String registeredModules;
        // x0.b is read under the x0 class lock.
        synchronized (x0.class) {
            registeredModules = x0.b;
        }
        // The 36 extra characters cover the fixed text: "Release " (8), " [" (2), the library tag
        // (19), two "] [" (6) and "]" (1), so the builder never has to grow.
        StringBuilder sb = new StringBuilder(
                registeredModules.length() + (str.length() + (hexString.length() + 36)));
        sb.append("Release ");
        sb.append(hexString);
        sb.append(" [");
        sb.append("ExoPlayerLib/2.14.2");
        sb.append("] [");
        sb.append(str);
        sb.append("] [");
        sb.append(registeredModules);
        sb.append("]");

        Log.i("ExoPlayerImpl", sb.toString());

        w0 internalPlayer = playerImpl.h;
        boolean released;
        synchronized (internalPlayer) {
            // Release is requested once with message 7. This thread then waits at most
            // internalPlayer.I for flag M. If the thread is already dead or M is already set, it
            // counts as released without waiting.
            if (!internalPlayer.M && internalPlayer.v.isAlive()) {
                ((e0) internalPlayer.u).e(7);
                long remaining = internalPlayer.I;
                synchronized (internalPlayer) {
                    // The deadline is fixed once, so each wakeup shrinks remaining rather than
                    // restarting the full wait. The loop ends when M is set or remaining drops to
                    // zero or below.
                    long deadline = internalPlayer.D.a() + remaining;
                    boolean interrupted = false;
                    for (; !Boolean.valueOf(internalPlayer.M) && remaining > 0L;
                            remaining = deadline - internalPlayer.D.a()) {
                        try {
                            internalPlayer.D.d();
                            internalPlayer.wait(remaining);
                        } catch (InterruptedException e) {
                            // An interrupt does not cut the wait short. It is only recorded, and
                            // the thread's flag is set again after the loop so callers still see
                            // it.
                            interrupted = true;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                released = internalPlayer.M;
            } else {
                released = true;
            }
        }
        // Listeners are sent event 11 and flushed only when the wait ran out without M being set.
        if (!released) {
            r listeners = playerImpl.i;
            listeners.b(11, d.g.b.b.s.a);
            listeners.a();
        }
        playerImpl.i.c();
        ((e0) playerImpl.f).a.removeCallbacksAndMessages(null);
        d.g.b.b.f2.d1 implCollector = playerImpl.o_2;
        if (implCollector != null) {
            playerImpl.q.b(implCollector);
        }
        // The state is set to 1 and the info reset, with q copied from s and r_2 zeroed, before
        // the release event is sent.
        l1 idleInfo = playerImpl.B.f(1);
        playerImpl.B = idleInfo;
        l1 resetInfo = idleInfo.a(idleInfo.b);
        playerImpl.B = resetInfo;
        resetInfo.q = resetInfo.s;
        playerImpl.B.r_2 = 0L;
        d.g.b.b.f2.d1 collector = a1.m;
        e1.a eventTime = collector.k0();
        collector.s_2.put(1036, eventTime);
        r collectorListeners = collector.t;
        a0 releaseEvent = new a0(eventTime);
        e0 handler = (e0) collectorListeners.b;
        Objects.requireNonNull(handler);
        e0.b_2 message = e0.d();
        // The event goes out as message 1 with 1036 as arg1, the same key it was stored under just
        // above.
        message.a = handler.a.obtainMessage(1, 1036, 0, releaseEvent);
        message.b();
        a1.V();
        Surface surface = a1.v;
        if (surface != null) {
            surface.release();
            a1.v = null;
        }
        if (a1.K) {
            throw null;
        }
        a1.H = Collections.emptyList();
    }

    private final class BindingInflater extends Lambda implements Function0 {
        public BindingInflater() {
            super(0);
        }

        @Override
        public PlayerScreenBinding invoke() {
            // The layout is inflated with no parent, and its root must be a ConstraintLayout or
            // the cast below fails.
            View declaredOwner = PlayerActivity.this.getLayoutInflater().inflate(R.layout.activity_player, null, false);
            // i always holds the id being looked up, so the exception names the first view missing
            // from the layout. Views are checked in the order they are passed to the binding.
            int i = R.id.exoplayerView_videos;
            PlayerView playerView = (PlayerView) declaredOwner.findViewById(R.id.exoplayerView_videos);
            if (playerView != null) {
                i = R.id.toolbar;
                RelativeLayout toolbar = (RelativeLayout) declaredOwner.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    i = R.id.videoBack;
                    ImageView videoBack = (ImageView) declaredOwner.findViewById(R.id.videoBack);
                    if (videoBack != null) {
                        i = R.id.videoprogressBar;
                        ProgressBar progressBar = (ProgressBar) declaredOwner.findViewById(R.id.videoprogressBar);
                        if (progressBar != null) {
                            i = R.id.vidoTitle;
                            TextView title = (TextView) declaredOwner.findViewById(R.id.vidoTitle);
                            if (title != null) {
                                PlayerScreenBinding binding = new PlayerScreenBinding((ConstraintLayout) declaredOwner,
                                        playerView, toolbar, videoBack, progressBar, title);
                                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
                                return binding;
                            }
                        }
                    }
                }
            }
            String resourceName = declaredOwner.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    private final class DataSourceFactoryProvider extends Lambda implements Function0 {

        public DataSourceFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // One factory is made per activity and reused by every source built in onStart.
            return new d.g.b.b.r2.r(PlayerActivity.this, "exoplayer-sample");
        }
    }

    @Override
    public void H(c2 timeline, int reason) {
        p1.t(this, timeline, reason);
    }

    @Override
    public void N(int reason) {
        p1.j(this, reason);
    }

    @Override
    public void O(boolean playWhenReady, int reason) {
        p1.h(this, playWhenReady, reason);
    }

    @Override
    public void Q(p0 trackGroups, l trackSelections) {
        p1.v(this, trackGroups, trackSelections);
    }

    @Override
    public void S(d.g.b.b.e1 metadata) {
        p1.g(this, metadata);
    }

    @Override
    public void V(boolean enabled) {
        p1.r(this, enabled);
    }

    @Override
    public void X(m1 parameters) {
        p1.i(this, parameters);
    }

    @Override
    public void b() {
        p1.q(this);
    }

    @Override
    public void b0(o1 eventPlayer, o1.d_2 events) {
        p1.b(this, eventPlayer, events);
    }

    @Override
    public void e(o1.f_2 oldPosition, o1.f_2 newPosition, int reason) {
        p1.o(this, oldPosition, newPosition, reason);
    }

    @Override
    public void g(int state) {
        p1.k(this, state);
    }

    @Override
    public void j0(boolean isPlaying) {
        p1.d(this, isPlaying);
    }

    @Override
    public void k(boolean playWhenReady, int playbackState) {
        // State 2 shows the progress bar, and states 3 and 4 make it invisible. Any other state
        // leaves it as it is.
        if (playbackState == 2) {
            getBinding().progressBar.setVisibility(0);
        } else if (playbackState == 3 || playbackState == 4) {
            getBinding().progressBar.setVisibility(4);
        }
    }

    @Override
    public void m(boolean isLoading) {
        p1.e(this, isLoading);
    }

    @Override
    public void o(int repeatMode) {
        p1.n(this, repeatMode);
    }

    @Override
    public void s(List metadataList) {
        p1.s(this, metadataList);
    }

    @Override
    public void t(c2 timeline, Object manifest, int reason) {
        p1.u(this, timeline, manifest, reason);
    }

    @Override
    public void u(int reason) {
        p1.p(this, reason);
    }

    @Override
    public void v(r0 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Duration 0 is the short toast length. A null message reads as "invalid video null".
        Toast.makeText(this, Intrinsics.stringPlus("invalid video ", error.getMessage()), 0).show();
    }

    @Override
    public void x(boolean enabled) {
        p1.c(this, enabled);
    }

    @Override
    public void y(d1 mediaItem, int reason) {
        p1.f(this, mediaItem, reason);
    }

    @Override
    public void z(o1.b_2 commands) {
        p1.a(this, commands);
    }
}
