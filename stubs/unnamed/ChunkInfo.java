// Stand-in for Media3's LoadEventInfo under another name.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ChunkInfo {
    public final long loadTaskId;
    public final DataSpec dataSpec;
    public final Uri uri;
    public final Map responseHeaders;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public ChunkInfo(ChunkInfoBuilder builder) {
        this.loadTaskId = builder.loadTaskId;
        this.dataSpec = builder.dataSpec;
        this.uri = builder.uri;
        this.responseHeaders = builder.responseHeaders;
        this.elapsedRealtimeMs = builder.elapsedRealtimeMs;
        this.loadDurationMs = builder.loadDurationMs;
        this.bytesLoaded = builder.bytesLoaded;
    }
}
