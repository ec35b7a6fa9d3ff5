// Stand-in for the completion continuation that the library copy AwaitStateContinuation takes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineContinuation extends Continuation {
}
