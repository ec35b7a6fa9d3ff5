package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The OPML export's result: writes the feeds of feedsText (comma or line separated) as OPML to the
 * document the user created. A cancelled pick (null) writes nothing.
 */
class ExportResultHandler(
    private val scope: CoroutineScope,
    private val feedsText: String,
    private val context: Context,
    kind: Byte,
) : OneArgFunction {
    override fun invoke(result: Any?): Any? {
        val uri = result as Uri? ?: return Unit
        val feeds = feedsText.split(',', '\n').map { it.trim() }.filter { it.isNotEmpty() }
        scope.launch(Dispatchers.IO) {
            context.contentResolver.openOutputStream(uri)?.use { it.write(Opml.write(feeds).toByteArray()) }
        }
        return Unit
    }
}
