// Stand-in for com.downloader.core.DefaultExecutorSupplier of PRDownloader (obfuscated name d.c.g.b_2).
package d.c.g;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    /** the executor of the download tasks (forDownloadTasks) */
    public final ExecutorService a = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });
}
