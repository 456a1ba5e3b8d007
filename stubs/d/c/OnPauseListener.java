// Stand-in for com.downloader.OnPauseListener of PRDownloader (a listener of the d.c download engine).
package d.c;

public interface OnPauseListener {
    void onPause();
}
