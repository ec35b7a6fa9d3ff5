// Stand-in for WorkManager's launchFuture coroutine body (kind 15): runs the suspend block on the
// scope and completes the future with its result, a cancellation or its failure.
package unnamed

import kotlin.coroutines.cancellation.CancellationException

@Suppress("UNCHECKED_CAST")
class FetchCall(block: SuspendFunction2, completer: TaskContext, extra: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = { scope ->
        try {
            completer.set((block as suspend (Any?) -> Any?).invoke(scope))
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
