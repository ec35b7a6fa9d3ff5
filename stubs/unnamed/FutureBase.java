// Stand-in for Guava's AbstractFuture as the library copy CancellableTask uses it: the stored value.
package unnamed;

public abstract class FutureBase {
    public volatile Object value;

    public abstract boolean isCancelled();
}
