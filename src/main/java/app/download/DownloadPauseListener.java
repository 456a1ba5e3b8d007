/*
 * A stateless singleton with a private constructor, so every download shares INSTANCE and a pause
 * writes nothing.
 */
package app.download;

import d.c.OnPauseListener;

/**
 * Pause listener of a download: a paused row stays as it is.
 */
public final class DownloadPauseListener implements OnPauseListener {
    public static final DownloadPauseListener INSTANCE = new DownloadPauseListener();

    private DownloadPauseListener() {
    }

    @Override
    public void onPause() {
    }
}
