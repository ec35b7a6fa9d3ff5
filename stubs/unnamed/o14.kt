// Stand-in for Kotlin's SuspendLambda under its minified name. Kotlin code can't extend the stdlib's
// internal SuspendLambda, nor override its create/invokeSuspend with the signatures the code uses, so this
// frame runs the code's invokeSuspend itself as BaseContinuationImpl.resumeWith does: a result other than
// COROUTINE_SUSPENDED (or a throw) resumes the completion. Resumes go through the context's dispatcher.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class o14(arity: Int, completion: Continuation<Any?>?) : SuspendFrame(completion) {
    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>
}

// The frame itself, shared with SuspendLambda (whose create takes a nullable completion).
abstract class SuspendFrame(val completion: Continuation<Any?>?) : Continuation<Any?> {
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
