package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Writes an export into the document the user created. Kind 20, the OPML export: the feeds of
 * feedsText (comma or line separated) as OPML; a cancelled pick (null) writes nothing. Kind 9, a
 * bench page's export: the staged file named by the pending export, from the chooser's
 * ActivityResult, is copied to the picked document (SuspendLambdaTask kind 15; false raises
 * exportFailed) or, on a cancelled pick, deleted (SuspendTask kind 16).
 */
class ExportResultHandler private constructor(
    private val scope: CoroutineScope,
    private val feedsText: String,
    private val pendingExport: MutableState<Any?>?,
    private val exportFailed: MutableState<Any?>?,
    private val context: Context,
) : (Any?) -> Any? {
    constructor(scope: CoroutineScope, feedsText: String, context: Context, kind: Byte) : this(scope, feedsText, null, null, context)

    constructor(scope: CoroutineScope, pendingExport: MutableState<Any?>, exportFailed: MutableState<Any?>, context: Context, kind: Byte) :
        this(scope, "", pendingExport, exportFailed, context)

    override fun invoke(result: Any?): Any? {
        if (pendingExport != null) {
            val name = pendingExport.value as String? ?: return Unit
            pendingExport.value = null
            val activityResult = result as ActivityResult
            val target = activityResult.data?.data
            val step = if (activityResult.resultCode == Activity.RESULT_OK && target != null) SuspendLambdaTask(context, name, target, null, 15.toByte())
                else SuspendTask(context, name, null, 16.toByte())
            scope.launch {
                if (withContext(Dispatchers.IO, step as suspend CoroutineScope.() -> Any?) == false) exportFailed!!.value = true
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

/**
 * Receives the export bridge's messages from the offline page. A finished file is staged under
 * bench-exports (SuspendTask kind 17), the pending export holds the staged file's name, and the
 * user is asked where to save it.
 */
internal class ExportMessageListener(
    startUri: Uri, options: FileOptions, view: WebView, private val session: ChunkedExportParser, private val scope: CoroutineScope,
    private val exportFailed: MutableState<Any?>, private val pendingExport: MutableState<Any?>, private val exportBusy: MutableState<Any?>,
    private val saveLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>, private val context: Context,
) : WebViewCompat.WebMessageListener {
    override fun onPostMessage(view: WebView, message: WebMessageCompat, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: JavaScriptReplyProxy) {
        val data = message.data
        if (!isMainFrame || data == null) return
        try {
            exportBusy.value = true
            val payload = session.parseMessage(data) ?: return
            scope.launch {
                try {
                    pendingExport.value = withContext(Dispatchers.IO, SuspendTask(context, payload, null, 17.toByte()) as suspend CoroutineScope.() -> Any?) as String
                    saveLauncher.launch(Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType(payload.mimeType).putExtra(Intent.EXTRA_TITLE, payload.fileName))
                } catch (e: Exception) {
                    exportFailed.value = true
                }
                exportBusy.value = false
            }
        } catch (e: Exception) {
            session.reset()
            exportBusy.value = false
            exportFailed.value = true
        }
    }
}
