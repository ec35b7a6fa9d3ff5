package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** The start of a job that replaces the one a JobHolder held: the previous job is cancelled and awaited. */
@Suppress("UNUSED_PARAMETER")
class ScopeTask(
    private val previous: Job?,
    private val holder: JobHolder,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
