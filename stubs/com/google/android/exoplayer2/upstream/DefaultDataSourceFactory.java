// Stand-in for ExoPlayer's upstream.DefaultDataSourceFactory.
package com.google.android.exoplayer2.upstream;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Makes data sources that read through the ContentResolver (content:, file: and android.resource: URIs). */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        // userAgent is ignored in this stub; ExoPlayer sends it on http requests, which this
        // factory never makes.
        this.context = context.getApplicationContext();
    }

    @Override
    public DataSource createDataSource() {
        return new ContentDataSource(context.getContentResolver());
    }

    private static final class ContentDataSource implements DataSource {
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
