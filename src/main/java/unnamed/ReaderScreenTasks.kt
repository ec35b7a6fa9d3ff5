package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * The reader's session: the snackbar host its messages go to, the readable text of the open article,
 * and whether the last open failed (shown as article_open_failed).
 */
class SessionManager {
    @JvmField val snackbar = SnackbarHostState()
    var readable by mutableStateOf<ReadableArticle?>(null)
    var openFailed by mutableStateOf(false)
}

/** Kind 5: when the reader starts, a search query restored from saved state is dropped; mode and tags stay. */
class EffectBlock(private val filterState: MutableState<Any?>, continuation: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filter = filterState.value as ArticleFilter
        if (filter.query.isNotEmpty()) filterState.value = filter.copy(query = "")
    }
}

/** Kind 23: the reader's back action (SystemBarsController.navigateBack). */
class StateAction(private val uiState: MutableState<Any?>, kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        SystemBarsController.navigateBack(uiState)
        return Unit
    }
}

/**
 * Refreshes the feeds whenever the saved feeds, the group, the backend or the fetch limit change.
 * Nothing is fetched until the saved feeds are read. The screen keeps no job state, so each refresh
 * gets its own; a superseded fetch is not cancelled, and the request id drops its result.
 */
class RefreshEffect(
    private val feedsToRefresh: List<String>,
    private val selectedFeeds: State<Any?>,
    private val selectedGroup: State<Any?>,
    private val backendUrl: State<Any?>,
    private val fetchLimit: State<Any?>,
    private val scope: CoroutineScope,
    private val errorMessage: MutableState<Any?>,
    private val requestId: IntHolder,
    private val repository: WidgetSnapshotRepository,
    private val articles: MutableState<Any?>,
    private val refreshing: MutableState<Any?>,
    private val articlesByFeed: MutableState<Any?>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (feedsToRefresh.isEmpty()) return
        SystemBarsController.refreshFeedsWithSavedCount(scope, fetchLimit, mutableStateOf(null), requestId, articles, repository,
            errorMessage, refreshing, articlesByFeed, feedsToRefresh, backendUrl.value as String)
    }
}

/**
 * The OPML import's result: reads the picked document, adds its outlines' feed URLs to the feeds,
 * saves and refreshes them (WidgetRefreshJob), and drops the feeds draft and the group. A cancelled pick (null) does nothing;
 * an unreadable document shows its error.
 */
class ImportResultHandler(
    private val scope: CoroutineScope,
    private val settings: FeedSettingsRepository,
    private val context: Context,
    private val feedsText: String,
    private val feedsDraft: MutableState<Any?>,
    private val selectedGroup: MutableState<Any?>,
    private val backendUrl: State<Any?>,
    private val fetchLimit: State<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val requestId: IntHolder,
    private val selectedFeeds: State<Any?>,
    private val repository: WidgetSnapshotRepository,
    private val articles: MutableState<Any?>,
    private val refreshing: MutableState<Any?>,
    private val articlesByFeed: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any {
        val uri = result as Uri? ?: return Unit
        scope.launch {
            val imported = try {
                withContext(Dispatchers.IO) {
                    Opml.read(context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) })
                }
            } catch (e: Exception) {
                errorMessage.value = e.message ?: e.toString()
                return@launch
            }
            val feeds = (SystemBarsController.splitCommaList(feedsText).map { it as String } + imported).distinct()
            // WidgetRefreshJob saves the feeds, then refreshes the widgets and the list.
            @Suppress("UNCHECKED_CAST")
            val save = WidgetRefreshJob(settings, feeds, context, mutableStateOf(backendUrl.value), scope, mutableStateOf(fetchLimit.value),
                mutableStateOf(null), requestId, articles, repository, errorMessage, refreshing, articlesByFeed,
                Continuation(EmptyCoroutineContext) {}) as suspend (CoroutineScope) -> Any?
            save(this)
            feedsDraft.value = null
            selectedGroup.value = null
        }
        return Unit
    }
}

/**
 * One refresh: syncs the requested feeds through the widget snapshot (every feed fetched and parsed,
 * responses kept in the feed cache), then lists each feed's articles (at most request.limit per feed
 * when it is above 0). Only the latest request writes its result; a failed sync shows its error and
 * keeps the listed articles.
 */
class FetchTask(
    private val requestId: Int,
    private val repository: WidgetSnapshotRepository,
    private val request: FeedFetchRequest,
    private val errorMessage: MutableState<Any?>,
    private val refreshing: MutableState<Any?>,
    private val articles: MutableState<Any?>,
    private val requestIdRef: IntHolder,
    private val articlesByFeed: MutableState<Any?>,
    private val job: MutableState<Any?>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshing.value = true
        errorMessage.value = null
        try {
            val feeds = request.feedUrls.distinctKeys()
            val known = request.knownFeedUrls.map { if (it is ArticlePreview) it.feedUrl else it.toString() }
            repository.syncSnapshot(SnapshotRequest(feeds, request.backendUrl, request.limit, known), Int.MAX_VALUE)
            val byFeed = repository.loadSnapshotsFor(feeds).mapValues { (feed, items) ->
                (if (request.limit > 0) items.take(request.limit) else items)
                    .map { ArticlePreview(feed, it.path, it.title, it.description, it.source, it.timestamp) }
            }
            if (requestIdRef.intValue != requestId) return
            articlesByFeed.value = byFeed
            articles.value = byFeed.values.flatten()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (requestIdRef.intValue == requestId) errorMessage.value = e.message ?: e.toString()
        } finally {
            if (requestIdRef.intValue == requestId) {
                refreshing.value = false
                job.value = null
            }
        }
    }
}

/** The readable text of url from the backend (SuspendLambdaTask kind 1), or null. */
@Suppress("UNCHECKED_CAST")
suspend fun readArticle(backendUrl: String?, url: String): ReadableArticle? = withContext(Dispatchers.IO) {
    val read = SuspendLambdaTask(backendUrl, url, ArticleDecoder(), null, 1.toByte()) as suspend (CoroutineScope) -> Any?
    coroutineScope { read(this) } as ReadableArticle?
}

/**
 * Opens an article: marks it read when asked, fetches its readable text from the backend (the text kept
 * offline when the fetch fails), keeps it offline when the article is saved and saved articles are kept
 * offline, and shows the article. Without any text the link goes to onOpenLink, or the session shows
 * that the open failed.
 */
class OpenArticleTask(
    private val store: OfflineArticleStore,
    private val article: ArticlePreview,
    private val feedUrl: String?,
    private val markRead: Boolean,
    private val onOpenLink: LinkOpener?,
    private val showArticle: Boolean,
    private val backendUrl: String?,
    private val session: SessionManager,
    private val settings: FeedSettingsRepository,
    private val navigator: ScreenNavigator,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (markRead) store.markRead(article)
        val fetched = try {
            readArticle(backendUrl, article.link)?.takeIf { it.text.isNotBlank() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val link = article.link.trim()
        val readable = fetched ?: store.loadSavedArticles().firstOrNull { it.article.link.trim() == link }?.content
            ?.let { ReadableArticle(it.title, it.byline, it.imageUrl, it.text) }
        if (readable == null) {
            if (onOpenLink != null) onOpenLink.invoke(article.link) else session.openFailed = true
            return
        }
        if (fetched != null && settings.getOfflineSavedArticles()) store.saveOfflineContent(article, fetched)
        session.readable = readable
        if (showArticle) navigator.invoke(ReaderUiState(ReaderType.ARTICLE, if (feedUrl == null) article else article.copy(feedUrl = feedUrl)))
    }
}
