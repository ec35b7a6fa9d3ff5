package unnamed

import android.content.Intent
import com.bravonia.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads a VIEW or SEND intent that HomeActivity received and hands what it carries to the home. */
class IntentTask(
    private val activity: HomeActivity,
    private val intent: Intent,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
