// Stand-in for the completion continuation that the library copy SuspendContinuation2 takes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineContinuation extends Continuation {
}
