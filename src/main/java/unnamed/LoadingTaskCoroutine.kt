/*
 * Runs one load job on the default dispatcher while the owner is flagged as loading, and calls the
 * controller's bookmark only if the load returns normally. Whatever the outcome, the finally block
 * clears the loading flag, opens the secondary view and resets navAnimator.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class LoadingTaskCoroutine(
    private val scope: CoroutineScope,
    private val owner: LoadingViewModel,
    private val job: LoadingJob,
    private val request: LoadRequest,
    private val timeoutMs: Long,
) {
    suspend fun run() {
        val controller = owner.controller
        val parentJob = scope.coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            owner.isLoading = true
            owner.runner.runWith(Dispatcher.Default) {
                job.load(owner, request, timeoutMs, parentJob)
            }
            controller.bookmark()
        } catch (cancelled: CancellationException) {
            // The exception is stored so the finally block can pass it to openSecondary, which
            // receives null on success or ordinary failure, and it is rethrown so cancellation
            // still propagates.
            cancellation = cancelled
            throw cancelled
        } finally {
            owner.isLoading = false
            controller.openSecondary(cancellation)
            owner.navAnimator = false
        }
    }
}
