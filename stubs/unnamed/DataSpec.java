// Stand-in for Media3's DataSpec (what to load) under its own name.
package unnamed;

import android.net.Uri;

import java.util.Map;

public class DataSpec {
    public final Uri uri;

    public int httpMethod;
    public byte[] httpBody;
    public Map httpRequestHeaders;
    public long position;
    public long length;
    public String key;
    public int flags;

    /**
     * Length stays 0 and headers null here, while Media3's DataSpec(uri) sets C.LENGTH_UNSET and
     * empty headers.
     */
    public DataSpec(Uri uri) {
        this.uri = uri;
    }

    public DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
