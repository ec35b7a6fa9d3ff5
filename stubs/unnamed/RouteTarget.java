// Stand-in for the bench's WebViewAssetLoader.PathHandler as copied: the context whose assets hold the
// bundle and the bundle's options (asset folder).
package unnamed;

import android.content.Context;

public final class RouteTarget {
    public final Context context;
    public final FileOptions benchType;

    public RouteTarget(Context context, FileOptions benchType) {
        this.context = context;
        this.benchType = benchType;
    }
}
