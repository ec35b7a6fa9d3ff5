/*
 * Holds the suspended state of LoadingJob.load between resumptions: the value it resumed with,
 * saved locals and a flag word.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadingJobContinuation extends ContinuationImpl {
    public final LoadingJob owner;
    public Object result;
    public float progress;
    public LoadSource sourceRef;
    public Function0Type targetRef;
    public int resumeFlags;

    public LoadingJobContinuation(LoadingJob loadingJob, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loadingJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resumeFlags marks the frame as resumed, the usual Kotlin
        // coroutine convention, before load is re-entered with this object as its continuation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
