// Stand-in for com.downloader.request.DownloadRequestBuilder of PRDownloader (obfuscated name d.c.l.e_2).
package d.c.l;

public class e_2 {
    /** url */
    public final String a;
    /** dirPath */
    public final String b;
    /** fileName */
    public final String c;
    /** tag */
    public Object d;

    public e_2(String url, String dirPath, String fileName) {
        this.a = url;
        this.b = dirPath;
        this.c = fileName;
    }
}
