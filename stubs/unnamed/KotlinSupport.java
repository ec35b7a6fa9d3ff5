// Stand-in for kotlinx.coroutines' Job helpers (context[Job], invokeOnCompletion,
// CoroutineContext.cancel) under another name.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class KotlinSupport {

    public static Job findJob(CoroutineContext context) {
        return (Job) context.get(Job.Key);
    }

    public static DisposableHandle attachJob(Job job, boolean onCancelling, Function1 handler) {
        // invokeImmediately is always true here, and a null job gives null instead of a handle.
        return job == null ? null : job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
