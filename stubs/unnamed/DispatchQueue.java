// Stand-in for the queue that the library copy SwitchedRunnable reposts its target to (origin unknown).
package unnamed;

public interface DispatchQueue {
    void post(SwitchTarget target);
}
