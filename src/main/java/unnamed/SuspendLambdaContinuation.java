/*
 * Continuation for a suspending call inside WorkRunner.execute. It keeps that call's saved locals
 * and label across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public WorkRunner stateHolder;
    public ScopeHandle savedScope;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final WorkRunner owner;

    public SuspendLambdaContinuation(WorkRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark this continuation as resumed
        this.label |= 0x80000000;
        // Re-enters execute with this continuation so the call resumes from the saved label and
        // fields.
        return owner.execute(false, this);
    }
}
