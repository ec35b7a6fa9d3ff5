// Stand-in for the response handler type that the interface NetworkFetcher takes (origin unknown).
package unnamed;

public interface ResponseHandler {
}
