/*
 * Reports a task as cancelled only when the inherited value field holds a Cancellation.
 */
package unnamed;

public abstract class CancellableTask extends FutureBase implements ListenableTask {
    @Override
    public final boolean isCancelled() {
        return value instanceof Cancellation;
    }
}
