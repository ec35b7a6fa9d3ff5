// Stand-in for kotlinx.coroutines' CompletableJob/Deferred members a library copy calls: cancel and complete.
package unnamed;

public interface Cancellable {
    void cancel(Throwable cause);

    boolean complete(Object value);
}
