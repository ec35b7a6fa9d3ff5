// Stand-in for the saved state field type of the library copy SuspendContinuation2.
package unnamed;

public interface SharedState {
}
