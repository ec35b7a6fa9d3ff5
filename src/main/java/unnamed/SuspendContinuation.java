/*
 * Continuation that re-enters its owner's suspending method when resumed, saving the result and a
 * state flag on itself before handing itself back to the owner.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends BaseContinuation {
	public final Owner owner;
	public Object result;
	public ContinuationRef continuation;
	public int suspendState;

	public SuspendContinuation(Owner owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets only the top bit of suspendState and keeps its lower bits.
		this.suspendState |= Integer.MIN_VALUE;
		// The owner gets null as its first argument and this continuation, which carries the saved
		// result and state.
		return this.owner.resume(null, this);
	}
}
