// Stand-in for kotlinx.coroutines' CompletableDeferred as a copied runBlockingUninterruptible reads it
// (state still incomplete, completed value); Deferreds.create makes one.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class CompletableResult {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public Object getState() {
        return deferred.isCompleted() ? deferred : IncompleteState.INSTANCE;
    }

    public Object getCompleted() {
        return deferred.getCompleted();
    }
}
