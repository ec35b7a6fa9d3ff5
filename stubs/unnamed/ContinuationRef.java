// Stand-in for the saved continuation field type of the library copy SuspendContinuation.
package unnamed;

public interface ContinuationRef {
}
