// Stand-in for com.downloader.OnStartOrResumeListener of PRDownloader (a listener of the d.c download engine).
package d.c;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
