// Stand-in for kotlinx.coroutines' CoroutineScope under its minified name (Kotlin callers).
package unnamed

typealias ta0 = kotlinx.coroutines.CoroutineScope
