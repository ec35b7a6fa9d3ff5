// Stand-in for the resume frame (ContinuationImpl) of the FlingController copy's performFling: the fields it
// saves across a suspension. Compose foundation's MouseWheelScrollingLogic runs the real one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class FlingFrame extends BaseContinuation {
    public Object result;
    public int label;
    public float limit;
    public Ref.FloatRef deltaRef;
    public CoroutineRunner runner;
    public final FlingController controller;

    public FlingFrame(FlingController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("Compose foundation's MouseWheelScrollingLogic resumes its fling");
    }
}
