// Stand-in for the suspend function that the library copy AwaitStateContinuation re-enters: awaitState.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCalls {
    public static Object awaitState(Object state, Continuation continuation) {
        throw new UnsupportedOperationException("awaitState belongs to the library copy");
    }
}
