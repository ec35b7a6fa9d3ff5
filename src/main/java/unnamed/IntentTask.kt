package unnamed

import android.content.Intent
import com.bravonia.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads a VIEW or SEND intent that HomeActivity received and hands what it carries to the home. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class IntentTask(
    private val activity: HomeActivity,
    private val intent: Intent,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // SuspendTask kind 4 turns the intent into a ShareItem (null when it carries nothing usable).
        val read = SuspendTask(intent, activity, null, 4.toByte()) as suspend (CoroutineScope) -> Any?
        val item = withContext(Dispatchers.IO) { read(this) } as ShareItem? ?: return
        // The home's tools page takes it and opens to offer it.
        activity.eventHandler.value = item
        activity.pageState.h(2)
    }
}
