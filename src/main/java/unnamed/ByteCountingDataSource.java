/*
 * Wraps another data source, forwards every call to it and keeps a running total of the bytes that
 * read returns. open records the requested URI. Even when the upstream open throws, it then
 * replaces that URI and the headers with the upstream's resolved values.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class ByteCountingDataSource implements DataSource {
    public final DataSource upstream;
    /**
     * Adds up reads across every open and is never reset here, so it counts all bytes read through
     * this wrapper over its lifetime.
     */
    public long bytesRead;
    public Uri uri;
    public Map responseHeaders;

    public ByteCountingDataSource(DataSource upstream) {
        super();
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() throws RawResourceException, DataSourceException, AssetSourceException, ContentSourceException, FileSourceException {
        this.upstream.close();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final long open(DataSpec dataSpec) throws HttpSourceException, DataSourceException {
        DataSource source = this.upstream;
        // Reset before delegating so that a failed open does not leave the previous request's URI
        // or headers behind.
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.emptyMap();
        try {
            return source.open(dataSpec);
        } finally {
            // Runs in finally, so the resolved URI and headers are captured whether open succeeded
            // or threw; a null upstream URI keeps the requested one.
            Uri resolved = source.getUri();
            if(resolved != null) {
                this.uri = resolved;
            }

            this.responseHeaders = source.getResponseHeaders();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws RawResourceException, HttpSourceException, DataSourceException, AssetSourceException, ContentSourceException, FileSourceException {
        int count = this.upstream.read(buffer, offset, length);
        // -1 marks the end of input and must not be added to the total.
        if(count != -1) {
            this.bytesRead += count;
        }

        return count;
    }
}
