// Stand-ins for Kotlin's Continuation, Function2, Function3 and SuspendLambda under the names compiled
// coroutine frames use, for Kotlin's Pair as a key-value pair, and for DataStore's Preferences.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias Lambda2 = Function2<Any?, Any?, Any?>
typealias Lambda3 = Function3<Any?, Any?, Any?, Any?>
typealias KeyValuePair = Pair<Any?, Any?>
typealias PreferencesEditor = androidx.datastore.preferences.core.Preferences

/**
 * Kotlin's SuspendLambda under its own name, for Kotlin code that extends it (the stdlib's is internal):
 * o14's frame; create throws, as BaseContinuationImpl's does, when a lambda doesn't give it. Its completion
 * may be null, as the copies that override create declare it.
 */
abstract class SuspendLambda(arity: Int, completion: Continuation?) : SuspendFrame(completion) {
    open fun create(value: Any?, completion: Continuation?): Continuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
