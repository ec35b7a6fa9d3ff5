// Stand-in for Coil's NetworkFetcher under a readable name: the fetch's url, options and lazies.
package unnamed;

import kotlin.Lazy;

/**
 * Unlike Coil's NetworkFetcher, this stub only stores its arguments and has no fetch.
 */
public final class HttpFetcher implements Fetcher {
    public final String url;
    public final FetcherContext options;
    public final LazyValue networkClient;
    public final LazyValue diskCache;
    public final LazyValue cacheStrategy;
    public final Lazy connectivityChecker;
    public final LazyValue concurrentRequestStrategy;

    public HttpFetcher(String url, FetcherContext options, LazyValue networkClient, LazyValue diskCache,
            LazyValue cacheStrategy, Lazy connectivityChecker, LazyValue concurrentRequestStrategy) {
        this.url = url;
        this.options = options;
        this.networkClient = networkClient;
        this.diskCache = diskCache;
        this.cacheStrategy = cacheStrategy;
        this.connectivityChecker = connectivityChecker;
        this.concurrentRequestStrategy = concurrentRequestStrategy;
    }
}
