// Stand-in for kotlinx.coroutines' Job as the Recomposer copy cancels it and waits for its completion.
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobHandle {
    void cancel(CancellationException cause);

    Object invokeOnCompletion(ShutdownCallback handler);
}
