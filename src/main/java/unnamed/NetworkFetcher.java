/*
 * Fetches a URL given a response handler and a logger, returning an untyped result.
 */
package unnamed;

public interface NetworkFetcher {
    Object fetch(String url, ResponseHandler handler, KotlinLogger logger);
}
