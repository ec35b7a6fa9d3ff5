// Stand-ins for the suspend lambdas of a copied runBlockingUninterruptible (androidx room/work):
// CoroutineTask runs the block and completes the deferred with its result or failure; ContextTask awaits it.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class CoroutineTask(
    private val result: CompletableResult,
    private val block: Function2<*, *, *>,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            result.deferred.complete((block as suspend (CoroutineScope) -> Any?).invoke(scope))
        } catch (t: Throwable) {
            result.deferred.completeExceptionally(t)
        }
    }
}

@Suppress("UNUSED_PARAMETER")
class ContextTask(
    private val result: CompletableResult,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = result.deferred.await()
}
