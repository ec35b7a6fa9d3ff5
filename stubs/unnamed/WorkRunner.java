// Stand-in for the WorkManager runner whose suspend execute SuspendLambdaContinuation re-enters.
package unnamed;

import kotlin.coroutines.Continuation;

public interface WorkRunner {
    Object execute(boolean flag, Continuation continuation);
}
