// Stand-in for kotlinx.coroutines' DisposableHandle.
package unnamed;

public interface Handle {
    void dispose();
}
