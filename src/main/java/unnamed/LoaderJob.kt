/*
 * A suspend lambda that calls loader.load once, with request and a mode of 0 for variant 0 or 1
 * for any other variant. It returns load's result, which arrives either directly or through
 * resumption. create keeps the loader and request, and collapses any nonzero variant to 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LoaderJob(
    val loader: ContentLoader,
    val request: LoadRequest,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set before load is called, so a resumed instance returns the delivered value instead of
     * loading again.
     */
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> = when (variant.toInt()) {
        0 -> LoaderJob(loader, request, completion, 0)
        else -> LoaderJob(loader, request, completion, 1)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (create(scope as CoroutineScope, continuation as Continuation<Any?>) as LoaderJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var payload = result
        val suspended = COROUTINE_SUSPENDED
        when (started) {
            true -> {
                d33.u(payload)
                // On resumption, payload holds load's result and is returned unchanged.
                return payload
            }
            false -> {
                d33.u(payload)
                started = true
                // The mode argument is derived from variant. For example, variant 0 passes 0, and
                // variant 1 or any other byte passes 1.
                payload = loader.load(request, if (variant.toInt() == 0) 0 else 1, this)
                if (payload === suspended) {
                    return payload
                }
            }
        }
        return payload
    }
}
