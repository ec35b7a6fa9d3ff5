package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once when the process starts: it drops expired read and hidden ids and moves saved
 * articles' content into the offline file store.
 */
class ContentSync(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = OfflineArticleStore(context)
        store.prepareStorage()
        store.syncArticles()
    }
}
