// Stand-in for ExoPlayer's upstream.DataSource (obfuscated name d.g.b.b.r2.k).
package d.g.b.b.r2;

import android.net.Uri;

import java.io.IOException;

public interface k {
    void open(Uri uri) throws IOException;

    /** Returns the count read, or -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;

    /** DataSource.Factory. */
    interface a {
        /** createDataSource. */
        k a();
    }
}
