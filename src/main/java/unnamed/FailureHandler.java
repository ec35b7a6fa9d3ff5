/*
 * A completion handler that disposes its callback handle when the job completes. It reports false
 * from isOnCancelling.
 */
package unnamed;

public final class FailureHandler extends CompletionNode {

    public final CallbackHandle callback;

    public FailureHandler(CallbackHandle callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        CallbackHandle callback = this.callback;
        callback.dispose();
    }

}
