/*
 * A suspend lambda that calls source.perform once, discards its result and finishes with Unit,
 * whether perform returns directly or resumes later. variant does not change what the body does;
 * it is only passed on to the copy made by create.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ItemCollector(
    val source: SuspendTask,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set before perform, so a resumed instance goes straight to returning Unit and does not call
     * perform again.
     */
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> = when (variant.toInt()) {
        // Any nonzero variant is copied as 1.
        0 -> ItemCollector(source, completion, 0)
        else -> ItemCollector(source, completion, 1)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (create(scope as CoroutineScope, continuation as Continuation<Any?>) as ItemCollector).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var payload = result
        val suspended = COROUTINE_SUSPENDED
        when (started) {
            true -> d33.u(payload)
            false -> {
                d33.u(payload)
                started = true
                payload = source.perform(this)
                if (payload === suspended) {
                    return payload
                }
            }
        }
        return Unit
    }
}
