/*
 * Four error categories: network, HTTP, decoder and unavailable.
 */
package unnamed;

public enum ErrorCategory {
    NETWORK,
    HTTP,
    DECODER,
    UNAVAILABLE
}
