// Stand-in for the resume frame (ContinuationImpl) of the FlingController copy's settleFling: the fields it
// saves across a suspension. Compose foundation's MouseWheelScrollingLogic runs the real one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class SettleFlingFrame extends BaseContinuation {
    public Object result;
    public int label;
    public FlingController controller;
    public ObjectHolder flingRef;
    public Ref.FloatRef deltaRef;
    public CoroutineRunner runner;
    public ObjectHolder stateRef;

    public SettleFlingFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("Compose foundation's MouseWheelScrollingLogic resumes its settle step");
    }
}
