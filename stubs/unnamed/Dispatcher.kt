// Stand-in for kotlinx.coroutines' Dispatchers as the library copy LoadingTaskCoroutine names it: Default.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Dispatcher {
    val Default: CoroutineDispatcher get() = Dispatchers.Default
}
