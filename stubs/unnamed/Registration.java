// Stand-in for the completer's cancellation future as TaskAdapter uses it: addListener.
package unnamed;

import java.util.concurrent.Executor;

public interface Registration {
    void register(Runnable listener, Executor executor);
}
