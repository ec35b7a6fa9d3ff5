// Stand-in for AndroidX CallbackToFutureAdapter.Completer under a readable name: its cancellation
// registration and the three ways to complete the future.
package unnamed;

public abstract class TaskContext {
    public Registration registration;

    public abstract boolean set(Object value);

    public abstract boolean setException(Throwable failure);

    public abstract boolean setCancelled();
}
