// Stand-in for kotlinx.coroutines' DisposableHandle as the library copy FailureHandler holds it.
package unnamed;

public interface CallbackHandle {
    void dispose();
}
