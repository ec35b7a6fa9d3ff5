// Stand-in for WorkManager's launchFuture coroutine body (FetchCall kind 15): runs the suspend block on the
// scope and completes the future with its result, a cancellation or its failure.
package unnamed

import kotlin.coroutines.cancellation.CancellationException

@Suppress("UNCHECKED_CAST")
suspend fun launchFutureBody(block: Function2<Any?, Any?, Any?>, completer: TaskContext, scope: Any?) {
    try {
        completer.set((block as suspend (Any?) -> Any?).invoke(scope))
    } catch (e: CancellationException) {
        completer.setCancelled()
    } catch (t: Throwable) {
        completer.setException(t)
    }
}
