// Stand-in for the operation whose suspend run the library copy PendingOperationContinuation re-enters.
package unnamed;

import kotlin.coroutines.Continuation;

public interface PendingOperation {
    Object run(Continuation continuation);
}
