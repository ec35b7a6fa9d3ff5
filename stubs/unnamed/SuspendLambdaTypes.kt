// Stand-ins for Kotlin's Continuation and SuspendLambda under the names compiled coroutine frames use. Kotlin
// code can't extend the stdlib's internal SuspendLambda, nor override its create/invokeSuspend with the
// signatures the code uses, so this frame runs the code's invokeSuspend itself as BaseContinuationImpl.resumeWith
// does: a result other than COROUTINE_SUSPENDED (or a throw) resumes the completion. Resumes go through the
// context's dispatcher.
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

typealias Continuation = kotlin.coroutines.Continuation<Any?>

/**
 * Kotlin's SuspendLambda under its own name, for Kotlin code that extends it (the stdlib's is internal):
 * create throws, as BaseContinuationImpl's does, when a lambda doesn't give it. Its completion may be null,
 * as the copies that override create declare it.
 */
abstract class SuspendLambda(arity: Int, completion: Continuation?) : SuspendFrame(completion) {
    open fun create(value: Any?, completion: Continuation?): Continuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}

// The frame itself.
abstract class SuspendFrame(val completion: Continuation?) : Continuation {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(result) })
        } else {
            resumeHere(result)
        }
    }

    private fun resumeHere(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { d33.failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
