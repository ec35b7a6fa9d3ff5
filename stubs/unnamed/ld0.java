// Stand-in for the suspend function owner (minified name) that SuspendInvokeContinuation re-enters: e.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ld0 {
    Object e(Object value, Continuation continuation);
}
