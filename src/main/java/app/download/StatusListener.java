/*
 * MainActivity implements it to show the count as a badge on the progress tab.
 */
package app.download;

/**
 * Told the number of downloads in progress each time the progress list refreshes.
 */
public interface StatusListener {
    void onProgress(int count);
}
