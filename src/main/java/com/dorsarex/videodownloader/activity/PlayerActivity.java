/*
 * Plays a video URI handed in through the intent. onCreate stores the "videoUri" extra and
 * installs the layout from the lazily inflated binding. Each onStart wraps the URI in a
 * ProgressiveMediaSource backed by the shared data source factory, installs it as the new player's
 * only source, attaches the player to the PlayerView, seeks to the saved position, requests
 * playback and then registers the activity as listener. onStop reads the position and then tears
 * the player down, so onStart and onStop must alternate: each read of the player field throws if
 * no onStart has assigned it.
 */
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
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import app.databinding.PlayerScreenBinding;
import app.events.PlayerBackListener;
import d.g.b.b.b1;
import d.g.b.b.b2;
import d.g.b.b.d2;
import d.g.b.b.e2;
import d.g.b.b.f2.a0;
import d.g.b.b.f2.e1;
import d.g.b.b.j1;
import d.g.b.b.k0;
import d.g.b.b.l1;
import d.g.b.b.n2.l0;
import d.g.b.b.p1;
import d.g.b.b.q2.o;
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
 * released in onStop, and the position is kept in between. Among the listener callbacks only
 * onPlayerStateChanged and onPlayerError add behavior; the rest forward to p1.
 */
public final class PlayerActivity extends AppCompatActivity implements Player.EventListener {

    /**
     * Assigned in the static block rather than by an initializer, so it is not a compile-time
     * constant and reads of it are not inlined.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Yields a PlayerScreenBinding built by BindingInflater on the first getBinding call, which is
     * the setContentView in onCreate; every later call gets that same binding and view tree.
     */
    public final Lazy bindingLazy;
    /**
     * Starts as the empty string and is overwritten in onCreate; onStart parses whatever text it
     * holds.
     */
    public String videoUri = "";
    /**
     * Built once by DataSourceFactoryProvider, so every player created across restarts reads
     * through the same factory.
     */
    public final Lazy dataSourceFactoryLazy;
    /**
     * Unassigned until the first onStart and replaced by a fresh instance on each later one;
     * onStop releases it but leaves the field pointing at it.
     */
    public SimpleExoPlayer player;
    /**
     * Carried from onStop to the next onStart, where it is the second argument of seekTo, so it is
     * in milliseconds.
     */
    public long playbackPosition;


    /**
     * Nothing is inflated or created here; each lambda runs only on the first getValue of its
     * Lazy.
     */
    public PlayerActivity() {
        this.bindingLazy = LazyKt.lazy(new BindingInflater());
        this.dataSourceFactoryLazy = LazyKt.lazy(new DataSourceFactoryProvider());
    }

    /**
     * Any view missing from the layout surfaces here, as the NullPointerException thrown by
     * BindingInflater.
     */
    public final PlayerScreenBinding getBinding() {
        return (PlayerScreenBinding) bindingLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call triggers inflation, so later calls in onStart and the
        // listener callbacks reuse views already on screen.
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
        // The builder is local, so each onStart starts from an unused one: o.g is given the
        // negation of its q flag, and q is then set to true before the player is constructed from
        // it.
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this);
        o.g(!builder.q);
        builder.q = true;
        SimpleExoPlayer newPlayer = new SimpleExoPlayer(builder);
        Intrinsics.checkNotNullExpressionValue(newPlayer, "Builder(this@PlayerActivity).build()");
        this.player = newPlayer;
        String uriString = this.videoUri;
        if (uriString != null) {
            Uri uri = Uri.parse(uriString);
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            // The same factory object is returned on every start, because the Lazy caches it.
            DataSource.Factory dataSourceFactory = (DataSource.Factory) this.dataSourceFactoryLazy.getValue();
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            d.g.b.b.n2.j extractorFactory = new d.g.b.b.n2.j(extractorsFactory);
            DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
            DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            // The parsed URI goes straight into the builder's b field, and build() produces the
            // single item that the source is made from.
            mediaItemBuilder.b = uri;
            MediaItem mediaItem = mediaItemBuilder.build();
            Objects.requireNonNull(mediaItem.b);
            Object tag = mediaItem.b.h;

            // The source combines the URI item, the shared data source factory, an extractor
            // factory over DefaultExtractorsFactory, the DRM manager for this item and the default
            // load error policy.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmProvider.get(mediaItem),
                    loadErrorPolicy, 1048576, null);
            Intrinsics.checkNotNullExpressionValue(mediaSource,
                    "{\n            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)\n        }");

            SimpleExoPlayer sourcePlayer = this.player;
            if (sourcePlayer == null) {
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
            // Y is called with the range 0 to the size of l only when l holds entries, so an empty
            // list skips it.
            if (!playerImpl.l.isEmpty()) {
                playerImpl.Y(0, playerImpl.l.size());
            }
            ArrayList holders = new ArrayList<>();
            // mediaSources is a singleton list, so this runs once with i equal to 0, and the
            // holder is inserted at index 0 of l.
            for (int i = 0; i < mediaSources.size(); i++) {
                j1.c_2 holder = new j1.c_2((MediaSource) mediaSources.get(i), playerImpl.m);
                holders.add(holder);
                playerImpl.l.add(i + 0, new u0.a(holder.b, holder.a.n));
            }
            // The updated shuffle order is stored back in y before the timeline is built, and it
            // covers holders.size() entries, here 1.
            l0 shuffleOrder = playerImpl.y = playerImpl.y.d(0, holders.size());
            s1 timeline = new s1(playerImpl.l, shuffleOrder);
            // -9223372036854775807L is Long.MIN_VALUE + 1; the same value goes to T here and to
            // k0.a below for the start position.
            if (!timeline.q() && -1 >= timeline.e) {
                throw new b1(timeline, -1, -9223372036854775807L);
            }
            int windowIndex = timeline.a(playerImpl.t);
            l1 playbackInfo = playerImpl.W(playerImpl.B, timeline,
                    playerImpl.T(timeline, windowIndex, -9223372036854775807L));
            // The state from W is kept when windowIndex is -1 or the state is 1; otherwise, with
            // windowIndex 0, q() false and e equal to 1, it becomes 2, and with e equal to 0 it
            // becomes 4.
            int state = playbackInfo.e;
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
            // The holders, shuffle order, window index and start position travel together in one
            // message sent as code 17 through the handler u, so they arrive as one unit.
            w0.a message = new w0.a(holders, currentShuffleOrder, windowIndex, startPositionUs, null);
            ((e0.b_2) ((e0) playbackHandler).c(17, message)).b();
            // The sixth argument is true only when the old and new b.a differ and the old
            // timeline's q() returns false.
            playerImpl.b0(newPlaybackInfo, 0, 1, false,
                    !playerImpl.B.b.a.equals(newPlaybackInfo.b.a) && !playerImpl.B.a.q(), 4,
                    playerImpl.R(newPlaybackInfo), -1);
            // prepare comes after the source is set, so loading starts from the progressive source
            // built above.
            sourcePlayer.prepare();
        }

        PlayerView playerView = getBinding().playerView;
        SimpleExoPlayer viewPlayer = this.player;
        if (viewPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
            throw null;
        }
        // The view is attached to each new player, which replaces the released one from the
        // previous stop.
        playerView.setPlayer(viewPlayer);
        SimpleExoPlayer seekPlayer = this.player;
        if (seekPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
            throw null;
        }
        long position = this.playbackPosition;
        // On the first start playbackPosition is still 0, so playback starts at the beginning.
        seekPlayer.seekTo(seekPlayer.getCurrentWindowIndex(), position);
        SimpleExoPlayer playingPlayer = this.player;
        if (playingPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
            throw null;
        }
        // Play-when-ready is set to true together with the command that o_2.e returns for (true,
        // o()), and the change reason is derived from that same pair.
        playingPlayer.a0();
        int focusCommand = playingPlayer.o_2.e(true, playingPlayer.o());
        playingPlayer.updatePlayWhenReady(true, focusCommand, SimpleExoPlayer.getPlayWhenReadyChangeReason(true, focusCommand));
        SimpleExoPlayer listenedPlayer = this.player;
        if (listenedPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
            throw null;
        }
        // The listener is registered only after playback is requested. From here on,
        // onPlayerStateChanged drives the progress bar and onPlayerError reports errors.
        listenedPlayer.addListener(this);
    }

    @Override
    public void onStop() {
        // Reading the position first matters: the teardown below resets B, the state the position
        // would be read from.
        super.onStop();
        SimpleExoPlayer a = player;
        if (a == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
            throw null;
        }
        // The position must be read before release, because the playback info is reset further
        // down. The next onStart seeks back to it.
        playbackPosition = a.Q();
        SimpleExoPlayer a1 = player;
        if (a1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expoPlayer");
            throw null;
        }
        // release the player
        a1.a0();
        // The AudioTrack in t is released and cleared only when h0.a_4 is below 21.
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
        // A RuntimeException from unregisterReceiver is logged, and e is still cleared afterwards,
        // so the teardown goes on.
        if (volumeReceiver != null) {
            try {
                volumeManager.a.unregisterReceiver(volumeReceiver);
            } catch (RuntimeException e) {
                s.c("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            volumeManager.e = null;
        }
        // Both managers get their d flag cleared and are then told to apply it through a().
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
        // x0.b is read under the class lock.
        synchronized (x0.class) {
            registeredModules = x0.b;
        }
        // The 36 in the capacity is the fixed text: "Release " (8), " [" (2), two "] [" (3 each),
        // "]" (1) and the 19-character library tag, which sum to 36.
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
            // Message 7 is sent only when M is still false and the thread v is alive; otherwise
            // the player counts as released at once.
            if (!internalPlayer.M && internalPlayer.v.isAlive()) {
                ((e0) internalPlayer.u).e(7);
                long remaining = internalPlayer.I;
                synchronized (internalPlayer) {
                    long deadline = internalPlayer.D.a() + remaining;
                    boolean interrupted = false;
                    for (; !Boolean.valueOf(internalPlayer.M) && remaining > 0L;
                            remaining = deadline - internalPlayer.D.a()) {
                        try {
                            internalPlayer.D.d();
                            internalPlayer.wait(remaining);
                        } catch (InterruptedException e) {
                            // An interrupt does not end the wait; it is recorded, and the thread's
                            // interrupt flag is set again after the loop.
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
        // When M is still false after the wait, code 11 with d.g.b.b.s.a is queued on the
        // listeners i and then dispatched by a().
        if (!released) {
            r listeners = playerImpl.i;
            listeners.b(11, d.g.b.b.s.a);
            listeners.a();
        }
        // removeCallbacksAndMessages(null) drops every pending callback and message on the handler
        // a, so nothing queued earlier runs after release.
        playerImpl.i.c();
        ((e0) playerImpl.f).a.removeCallbacksAndMessages(null);
        d.g.b.b.f2.d1 implCollector = playerImpl.o_2;
        if (implCollector != null) {
            playerImpl.q.b(implCollector);
        }
        // B is replaced by a copy with state 1, then by a copy made with a(b), and its q and r_2
        // are then set to s and 0.
        l1 idleInfo = playerImpl.B.f(1);
        playerImpl.B = idleInfo;
        l1 resetInfo = idleInfo.a(idleInfo.b);
        playerImpl.B = resetInfo;
        resetInfo.q = resetInfo.s;
        playerImpl.B.r_2 = 0L;
        // Code 1036 is recorded in s_2 with the current event time and sent as message 1 whose
        // arg1 is 1036, carrying an a0 built from that time.
        d.g.b.b.f2.d1 collector = a1.m;
        e1.a eventTime = collector.k0();
        collector.s_2.put(1036, eventTime);
        r collectorListeners = collector.t;
        a0 releaseEvent = new a0(eventTime);
        e0 handler = (e0) collectorListeners.b;
        Objects.requireNonNull(handler);
        e0.b_2 message = e0.d();
        message.a = handler.a.obtainMessage(1, 1036, 0, releaseEvent);
        message.b();
        a1.V();
        // The surface in v is released and cleared only when present, and H is then emptied.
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

    /**
     * i always holds the ID of the view being looked up, so when one is missing the exception
     * names it: a missing toolbar leaves i at R.id.toolbar, and the message ends with that
     * resource name.
     */
    private final class BindingInflater extends Lambda implements Function0 {
        public BindingInflater() {
            super(0);
        }

        @Override
        public PlayerScreenBinding invoke() {
            // The layout is inflated without a parent and its root is cast to ConstraintLayout for
            // the binding, so a root of another type fails with ClassCastException.
            View declaredOwner = PlayerActivity.this.getLayoutInflater().inflate(R.layout.activity_player, null, false);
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

    /**
     * The class is private and is reached only through dataSourceFactoryLazy; "exoplayer-sample"
     * is passed as the factory's user agent.
     */
    private final class DataSourceFactoryProvider extends Lambda implements Function0 {

        public DataSourceFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // One factory is made per activity and reused by every source built in onStart.
            return new DefaultDataSourceFactory(PlayerActivity.this, "exoplayer-sample");
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        p1.t(this, timeline, reason);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        p1.j(this, state);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        p1.h(this, playWhenReady, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        p1.v(this, trackGroups, trackSelections);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {
        p1.g(this, metadata);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        p1.r(this, enabled);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        p1.i(this, parameters);
    }

    @Override
    public void onSeekProcessed() {
        p1.q(this);
    }

    @Override
    public void onEvents(Player eventPlayer, Player.Events events) {
        p1.b(this, eventPlayer, events);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        p1.o(this, oldPosition, newPosition, reason);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        p1.k(this, reason);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        p1.d(this, isPlaying);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Buffering (2) shows the bar with VISIBLE (0); ready (3) and ended (4) hide it with
        // INVISIBLE (4), which keeps its layout space; other states, such as idle (1), leave it as
        // it is.
        if (playbackState == 2) {
            getBinding().progressBar.setVisibility(0);
        } else if (playbackState == 3 || playbackState == 4) {
            getBinding().progressBar.setVisibility(4);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        p1.e(this, isLoading);
    }

    /**
     * This integer-only overload and the one taking position infos are both overridden, and both
     * only forward.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        p1.n(this, reason);
    }

    @Override
    public void onStaticMetadataChanged(List metadataList) {
        p1.s(this, metadataList);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        p1.u(this, timeline, manifest, reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        p1.p(this, repeatMode);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // A null error throws here before any toast is built.
        Intrinsics.checkNotNullParameter(error, "error");
        // Duration 0 is Toast.LENGTH_SHORT; a null message gives the text "invalid video null",
        // because stringPlus joins the string with the object's string value.
        Toast.makeText(this, Intrinsics.stringPlus("invalid video ", error.getMessage()), 0).show();
    }

    @Override
    public void onIsLoadingChanged(boolean enabled) {
        p1.c(this, enabled);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        p1.f(this, mediaItem, reason);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        p1.a(this, commands);
    }
}
