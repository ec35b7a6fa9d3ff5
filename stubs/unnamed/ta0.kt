// Stand-in for kotlinx.coroutines' CoroutineScope under its minified name (Kotlin callers).
package unnamed

