// Stand-in for Kotlin's SuspendLambda under its own name, for Kotlin callers whose create takes a nullable
// Continuation (Kotlin can't extend the stdlib's internal class). Like o14 it runs the code's invokeSuspend as
// BaseContinuationImpl.resumeWith does; resumes go through the context's dispatcher.
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

typealias Continuation = kotlin.coroutines.Continuation<Any?>

abstract class SuspendLambda(arity: Int, val completion: Continuation?) : Continuation {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation?): Continuation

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
