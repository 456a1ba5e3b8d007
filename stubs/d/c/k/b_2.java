// Stand-in for com.downloader.internal.DownloadRequestQueue of PRDownloader (obfuscated name d.c.k.b_2).
package d.c.k;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    private static final b_2 instance = new b_2();
    /** currentRequestMap: the requests not yet completed, failed or cancelled, by download id */
    public final Map<Integer, d.c.l.a> a_4 = new ConcurrentHashMap<>();
    /** sequenceGenerator */
    public final AtomicInteger b = new AtomicInteger();

    /** getInstance */
    public static b_2 b() {
        return instance;
    }

    /** cancelAndRemoveFromMap; a null request is ignored. */
    public void a(d.c.l.a request) {
        if (request != null) {
            request.cancel();
            a_4.remove(request.q);
        }
    }
}
