package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Writes an export into the document the user created. Kind 20, the OPML export: the feeds of
 * feedsText (comma or line separated) as OPML; a cancelled pick (null) writes nothing. Kind 9, a
 * bench page's export: the pending ExportPayload, taken from its state, from the chooser's
 * ActivityResult; a failed write raises exportFailed.
 */
class ExportResultHandler private constructor(
    private val scope: CoroutineScope,
    private val feedsText: String,
    private val pendingExport: MutableState<Any?>?,
    private val exportFailed: MutableState<Any?>?,
    private val context: Context,
) : OneArgFunction {
    constructor(scope: CoroutineScope, feedsText: String, context: Context, kind: Byte) : this(scope, feedsText, null, null, context)

    constructor(scope: CoroutineScope, pendingExport: MutableState<Any?>, exportFailed: MutableState<Any?>, context: Context, kind: Byte) :
        this(scope, "", pendingExport, exportFailed, context)

    override fun invoke(result: Any?): Any? {
        if (pendingExport != null) {
            val payload = pendingExport.value as ExportPayload?
            pendingExport.value = null
            val activityResult = result as ActivityResult
            val target = activityResult.data?.data
            if (payload == null || activityResult.resultCode != Activity.RESULT_OK || target == null) return Unit
            try {
                context.contentResolver.openOutputStream(target)!!.use { it.write(payload.bytes) }
            } catch (e: Exception) {
                exportFailed!!.value = true
            }
            return Unit
        }
        val uri = result as Uri? ?: return Unit
        val feeds = feedsText.split(',', '\n').map { it.trim() }.filter { it.isNotEmpty() }
        scope.launch(Dispatchers.IO) {
            context.contentResolver.openOutputStream(uri)?.use { it.write(Opml.write(feeds).toByteArray()) }
        }
        return Unit
    }
}
