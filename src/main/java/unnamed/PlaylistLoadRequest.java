/*
 * Builds and starts HLS playlist reloads that carry the current pathway and throughput as query
 * parameters. loadPlaylist reads the PathwaySelection held by variantHolder, appends its values to
 * playlistUri, wraps the result in a DataSpec and a PlaylistLoadable, and hands that to loader
 * together with loaderCallback. Before any of this runs, prepared, variantHolder and loader must
 * already be set. createChunkInfo turns a finished PlaylistLoadable into a ChunkInfo using the
 * byte and header data its data source recorded.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import androidx.media3.common.util.Util;

public final class PlaylistLoadRequest
{
    public final i4Placeholder dataSourceFactory;
    public boolean prepared;

    public PlaylistListener listener;
    public LoadRunner loader;
    public HandlerWrapper playlistLoader;

    public Uri playlistUri;
    public CacheFiles variantHolder;
    public DataSource dataSource;

    public final SwitchingCallback loaderCallback;
    public final HandlerWrapper handler;

    public PlaylistLoadRequest(i4Placeholder dataSourceFactory)
    {
        this.dataSourceFactory = dataSourceFactory;
        loaderCallback = new SwitchingCallback(this, (byte) 17);

        // The handler is bound to the constructing thread's looper, or to the main looper if that
        // thread has none.
        Looper looper = Util.getCurrentOrMainLooper();
        handler = new HandlerWrapper(new Handler(looper, null));
    }

    /**
     * Copies the URI, response headers and byte count from the loadable's counting data source;
     * leaveTimeMs is stored as loadDurationMs.
     */
    public static ChunkInfo createChunkInfo(PlaylistLoadable request, long joinStartTimeMs, long leaveTimeMs)
    {
        ChunkInfoBuilder transferEndTimeMs = new ChunkInfoBuilder(request.taskId, request.dataSpec, joinStartTimeMs);
        ByteCountingDataSource source = request.dataSource;
        transferEndTimeMs.uri = source.uri;
        transferEndTimeMs.responseHeaders = source.responseHeaders;
        transferEndTimeMs.loadDurationMs = leaveTimeMs;
        transferEndTimeMs.bytesLoaded = source.bytesRead;
        return new ChunkInfo(transferEndTimeMs);
    }

    public final void loadPlaylist()
    {
        // prepared and selection.selected both go through state checks before any URI is built.
        MediaUtil.checkStateAssert(this.prepared);

        Uri.Builder builder = this.playlistUri.buildUpon();
        // Keys sit at even indices and values at odd ones; slots 1 and 3 are filled in below.
        Object[] keysAndValues = new Object[] {"_HLS_pathway", null, "_HLS_throughput", null};
        PathwaySelection selection = (PathwaySelection) this.variantHolder.target;
        MediaUtil.checkStateAssert(selection.selected);
        String pathway = selection.pathwayId;
        keysAndValues[1] = pathway;
        // The estimate is sent in its String.valueOf form, so an estimate of 2500000 becomes
        // "2500000".
        String throughput = String.valueOf(selection.throughputEstimator.estimate());
        keysAndValues[3] = throughput;
        Checks.checkEntryNotNull("_HLS_pathway", pathway);
        Checks.checkEntryNotNull("_HLS_throughput", throughput);
        Map queryParametersMap = ArrayBackedMap.create(2, keysAndValues, null);

        // Parameters are appended in sorted key order
        for (Map.Entry entry : new TreeMap<String, String>(queryParametersMap).entrySet())
        {
            // The sorted order puts _HLS_pathway before _HLS_throughput, giving a query like
            // ?_HLS_pathway=A&_HLS_throughput=2500000 after any query already on the URI.
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }

        Map headers = Collections.EMPTY_MAP;
        Uri uri = builder.build();
        DataSpec playlistDataSpec = new DataSpec(uri, 1, null, headers, 0L, -1L, null, 0);
        // Each reload gets a new data source from the factory rather than reusing dataSource.
        PlaylistLoadable loadable = new PlaylistLoadable(this.dataSourceFactory.createDataSource(), playlistDataSpec, 8, new RefreshInterval((byte) 12));
        this.loader.start(loadable, this.loaderCallback, 0);
    }
}
