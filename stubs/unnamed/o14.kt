<<<<<<< HEAD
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

abstract class o14(arity: Int, val completion: l90?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(value: Any?, completion: l90): l90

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
=======
// Stand-in for Kotlin's SuspendLambda under its minified name, for Java and Kotlin subclasses. Kotlin code
// cannot extend the stdlib's internal SuspendLambda, and it reads a Java create(Object, Continuation) as a
// suspend function, so this is a Kotlin class that keeps BaseContinuationImpl's resume step itself: each
// resume runs invokeSuspend with the raw result and, once that returns a value, resumes the completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

typealias l90 = Continuation<Any?>

abstract class o14(@JvmField val arity: Int, private val completion: l90?) : l90 {
    override val context: CoroutineContext get() = completion!!.context

    abstract fun create(value: Any?, completion: l90): l90

    abstract fun invokeSuspend(value: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { ResultBox.failure(it) } ?: result.getOrNull())
>>>>>>> h-player
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
