/*
 * Holds the suspension state of SettingFlow.collect. On resumption it records the result, sets the
 * top bit of label and calls collect again with itself, so collect can continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingFlow owner;

    public ResumeContinuation(SettingFlow settingFlow, Continuation continuation) {
        super(continuation);
        this.owner = settingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
