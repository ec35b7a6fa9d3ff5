// Stand-in for kotlinx.coroutines' JobNode (completion handler node) as FailureHandler extends it.
package unnamed;

public abstract class CompletionNode {
    public abstract boolean isOnCancelling();

    public abstract void onCompletion(Throwable cause);
}
