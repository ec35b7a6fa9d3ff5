// Stand-in for kotlinx.coroutines' Dispatchers as the library copy LoadingTaskCoroutine names it: Default;
// and, as TaskAdapter sees it, for Media3's MediaSessionImpl with its application handler.
package unnamed

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class Dispatcher {
    @JvmField var handler: Handler? = null

    companion object {
        val Default: CoroutineDispatcher get() = Dispatchers.Default
    }
}
