// Stand-in for the values of Media3's LoadEventInfo while they are gathered.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ChunkInfoBuilder {
    public final long loadTaskId;
    public final DataSpec dataSpec;
    public final long elapsedRealtimeMs;
    public Uri uri;
    public Map responseHeaders;
    public long loadDurationMs;
    public long bytesLoaded;

    public ChunkInfoBuilder(long loadTaskId, DataSpec dataSpec, long elapsedRealtimeMs) {
        this.loadTaskId = loadTaskId;
        this.dataSpec = dataSpec;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
    }
}
