/*
 * Continuation for WidgetDataSource.fetchWidget. On resume it stores the result, sets the sign bit
 * of label, and calls fetchWidget again with itself as the continuation, so the suspended call
 * carries on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
   public Object result;
   public int label;
   public final WidgetDataSource owner;

   public ContinuationWrapper(WidgetDataSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchWidget(null, null, 0, null, this);
   }
}
