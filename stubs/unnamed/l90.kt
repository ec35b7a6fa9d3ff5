// Stand-in for Kotlin's Continuation under its minified name (Kotlin callers; Java callers name Continuation).
package unnamed

typealias l90 = kotlin.coroutines.Continuation<Any?>
