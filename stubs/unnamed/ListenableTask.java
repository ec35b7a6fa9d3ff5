// Stand-in for Guava's ListenableFuture as the library copy CancellableTask names it.
package unnamed;

public interface ListenableTask {
}
