package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingOperationContinuation extends ContinuationImpl {
    public final PendingOperation owner;
    public Object result;
    public HeldRef firstRef;
    public HeldRef secondRef;
    public int resumeFlags;

    public PendingOperationContinuation(PendingOperation owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this call as a resumption. run is re-entered with this same object
        // holding the saved state.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
