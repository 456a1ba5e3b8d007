// Stand-in for com.downloader.core.Core of PRDownloader (obfuscated name d.c.g.a).
package d.c.g;

public class a {
    private static a instance;
    /** executorSupplier */
    public final b_2 a = new b_2();

    /** getInstance */
    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }
}
