// Stand-in for androidx.webkit's WebViewAssetLoader.PathMatcher as copied: an https authority, a path
// prefix and the handler (RouteTarget) for paths under it.
package unnamed;

public final class BenchRoute {
    public final String authority;
    public final String pathPrefix;
    public final RouteTarget target;

    public BenchRoute(String authority, String pathPrefix, RouteTarget target) {
        this.authority = authority;
        this.pathPrefix = pathPrefix;
        this.target = target;
    }
}
