/*
 * Stores the state of a suspended call made through CoroutineOwner. On each resume it saves the
 * incoming result, sets the sign bit of label, and re-enters owner.doResume with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
   public int savedInt;
   public Object result;
   public int label;
   public final CoroutineOwner owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.doResume(this);
   }

   public SuspendCallContinuation(CoroutineOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }
}
