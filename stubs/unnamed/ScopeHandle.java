// Stand-in for the saved scope field type of the library copy SuspendLambdaContinuation.
package unnamed;

public interface ScopeHandle {
}
