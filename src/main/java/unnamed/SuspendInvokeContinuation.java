/*
 * Resumption frame for owner.e: on resume it stores the result, sets the sign bit of label and
 * calls owner.e(null, this), handing itself back with label and result updated.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final ld0 owner;

    public SuspendInvokeContinuation(ld0 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
