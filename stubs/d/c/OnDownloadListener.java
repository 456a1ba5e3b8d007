// Stand-in for com.downloader.OnDownloadListener of PRDownloader (a listener of the d.c download engine).
package d.c;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(String message);
}
