// Stand-in for WorkManager's launchFuture cancellation listener { job?.cancel() } (kind 21).
package unnamed;

import kotlinx.coroutines.Job;

public final class CancelHandler implements Runnable {
    public final Job job;
    public final byte kind;

    public CancelHandler(Job job, byte kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (job != null) {
            job.cancel(null);
        }
    }
}
