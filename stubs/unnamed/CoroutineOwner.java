// Stand-in for the suspend function owner that the library copy SuspendCallContinuation re-enters.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineOwner {
    Object doResume(Continuation continuation);
}
