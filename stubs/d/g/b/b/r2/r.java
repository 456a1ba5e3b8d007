// Stand-in for ExoPlayer's upstream.DefaultDataSourceFactory (obfuscated name d.g.b.b.r2.r).
package d.g.b.b.r2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Makes data sources that read through the ContentResolver (content:, file: and android.resource: URIs). */
public final class r implements k.a {
    private final Context context;

    public r(Context context, String userAgent) {
        this.context = context.getApplicationContext();
    }

    @Override
    public k a() {
        return new ContentDataSource(context.getContentResolver());
    }

    private static final class ContentDataSource implements k {
        private final ContentResolver resolver;
        private InputStream input;

        ContentDataSource(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public void open(Uri uri) throws IOException {
            input = resolver.openInputStream(uri);
            if (input == null) {
                throw new FileNotFoundException("Could not open input stream for: " + uri);
            }
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            return input.read(buffer, offset, length);
        }

        @Override
        public void close() throws IOException {
            if (input != null) {
                input.close();
                input = null;
            }
        }
    }
}
