// Stand-in for the request type that the library copy ActionRunner resends (origin unclear).
package unnamed;

public interface OutgoingRequest {
}
