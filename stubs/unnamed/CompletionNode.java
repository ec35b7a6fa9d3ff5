// Stand-in for kotlinx.coroutines' JobNode (completion handler node) as the library copies extend it.
package unnamed;

public abstract class CompletionNode {
    public JobCore job;

    public JobCore getJob() {
        return job;
    }

    public abstract boolean isOnCancelling();

    public abstract void onCompletion(Throwable cause);
}
