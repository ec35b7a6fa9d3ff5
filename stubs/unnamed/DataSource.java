// Stand-in for Media3's DataSource interface, with the failures its library copies declare.
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface DataSource {
    void addTransferListener(TransferListener transferListener);

    /**
     * Media3's DataSource declares IOException on open, read and close, where this stub lists
     * separate exception types.
     */
    long open(DataSpec dataSpec) throws HttpSourceException, DataSourceException;

    int read(byte[] buffer, int offset, int length) throws RawResourceException, HttpSourceException, DataSourceException, AssetSourceException, ContentSourceException, FileSourceException;

    Uri getUri();

    Map getResponseHeaders();

    void close() throws RawResourceException, DataSourceException, AssetSourceException, ContentSourceException, FileSourceException;
}
