package unnamed;

public final class ContinuationWrapper extends Continuation2 {
   public Object result;
   public int label;
   public final WidgetDataSource owner;

   public ContinuationWrapper(WidgetDataSource owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label tells load it is being resumed rather than called fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchWidget(null, null, 0, null, this);
   }
}
