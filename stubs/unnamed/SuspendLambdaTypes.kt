// Stand-ins for Kotlin's Continuation and SuspendLambda under the names compiled coroutine frames use.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>

/**
 * Kotlin's SuspendLambda under its own name, for Kotlin code that extends it (the stdlib's is internal):
 * o14's frame; create throws, as BaseContinuationImpl's does, when a lambda doesn't give it. Its completion
 * may be null, as the copies that override create declare it.
 */
abstract class SuspendLambda(arity: Int, completion: Continuation?) : SuspendFrame(completion) {
    open fun create(value: Any?, completion: Continuation?): Continuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
