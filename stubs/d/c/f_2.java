// Stand-in for com.downloader.Status of PRDownloader (obfuscated name d.c.f_2).
package d.c;

public enum f_2 {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
