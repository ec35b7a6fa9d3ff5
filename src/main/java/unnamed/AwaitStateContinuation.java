/*
 * Keeps the resume state of the suspending SuspendingCalls.awaitState call: the shared state, the
 * last result and the label bits. When the coroutine resumes, it enters that call again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitStateContinuation extends ContinuationImpl {

    public SharedState sharedState;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the resume flag before re-entering the suspending call.
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendingCalls.awaitState(null, this);
    }

    public AwaitStateContinuation(CoroutineContinuation completion) {
        super(completion);
    }

}
