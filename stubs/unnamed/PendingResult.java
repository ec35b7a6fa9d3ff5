// Stand-in for a coroutines copy's pending result that resolve completes.
package unnamed;

public interface PendingResult {
    void resolve(Object value);
}
