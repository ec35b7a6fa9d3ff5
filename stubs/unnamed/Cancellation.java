// Stand-in for AbstractFuture's Cancellation value as the library copy CancellableTask tests for it.
package unnamed;

public final class Cancellation {
}
