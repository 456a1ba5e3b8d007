// Stand-in for com.downloader.OnProgressListener of PRDownloader (a listener of the d.c download engine).
package d.c;

public interface OnProgressListener {
    void onProgress(long currentBytes, long totalBytes);
}
