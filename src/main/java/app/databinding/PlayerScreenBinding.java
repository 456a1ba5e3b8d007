/*
 * Holds the root, an ExoPlayer PlayerView, a thumbnail image and a progress bar of a player
 * screen, all passed in by the caller.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerScreenBinding {
    public final ConstraintLayout root;

    public final PlayerView playerView;

    public final ImageView thumbnail;

    public final ProgressBar progressBar;

    /**
     * errorLayout and errorMessage are accepted but not kept, so no field reaches them.
     */
    public PlayerScreenBinding(ConstraintLayout root,
            PlayerView playerView,
            RelativeLayout errorLayout, ImageView thumbnail, ProgressBar progressBar,
            TextView errorMessage) {
        this.root = root;
        this.playerView = playerView;
        this.thumbnail = thumbnail;
        this.progressBar = progressBar;
    }
}
