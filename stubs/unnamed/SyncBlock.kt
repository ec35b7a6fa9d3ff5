// Stand-in for the two sync blocks (kinds 1 and 2) that SuspendLambdaTask kind 8 launches; nothing in the
// app says what they copy between SyncSource and SyncTarget, so a block ends at once.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncBlock(
    private val target: SyncTarget?,
    private val source: SyncSource?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
