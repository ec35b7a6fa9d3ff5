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
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
