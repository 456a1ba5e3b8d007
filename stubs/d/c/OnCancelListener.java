// Stand-in for com.downloader.OnCancelListener of PRDownloader (a listener of the d.c download engine).
package d.c;

public interface OnCancelListener {
    void onCancel();
}
