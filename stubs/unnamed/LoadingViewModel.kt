// Stand-in for the view model that the library copy LoadingTaskCoroutine drives: loading flags, its
// controller, and a runner that hands on to withContext.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

abstract class LoadingViewModel {
    abstract val controller: Controller
    var isLoading: Boolean = false
    val runner: Runner = Runner()
    var navAnimator: Boolean = false

    interface Controller {
        fun bookmark()

        fun openSecondary(cancellation: CancellationException?)
    }

    class Runner {
        suspend fun <T> runWith(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
    }
}
