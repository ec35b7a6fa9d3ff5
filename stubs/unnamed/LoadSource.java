// Stand-in for the saved source field type of the library copy LoadingJobContinuation.
package unnamed;

public interface LoadSource {
}
