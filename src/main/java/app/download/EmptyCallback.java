package app.download;

import d.c.OnPauseListener;

/**
 * Pause listener of a download: a paused row stays as it is.
 */
public final class EmptyCallback implements OnPauseListener {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {
    }

    @Override
    public void onPause() {
    }
}
