// Stand-in for the completion continuation that the library copy PendingOperationContinuation takes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationBase extends Continuation {
}
