// Stand-in for Coil's Fetcher.Factory under a readable name.
package unnamed;

public interface FetcherFactory {
    Fetcher createFetcher(Object data, FetcherContext options, FetchCallback imageLoader);
}
