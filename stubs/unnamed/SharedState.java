// Stand-in for the saved state field type of the library copy AwaitStateContinuation.
package unnamed;

public interface SharedState {
}
