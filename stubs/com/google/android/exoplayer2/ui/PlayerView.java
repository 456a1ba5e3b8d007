// Stand-in for ExoPlayer UI's PlayerView (com.google.android.exoplayer2.ui.PlayerView, exoplayer-ui 2.14.2): a black video area that shows no frames.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayer(Player player) {
        // Only stored here; ExoPlayer's view also requires the main thread and renders the
        // player's video.
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
