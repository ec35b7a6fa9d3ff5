package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** The reader's top bar: its title, back or exit, refresh and settings. */
class TopBarContent(
    private val uiState: MutableState<Any?>,
    private val onExit: NoArgFunction,
    private val fetchLimit: State<Any?>,
    private val selectedFeeds: State<Any?>,
    private val scope: CoroutineScope,
    private val repository: WidgetSnapshotRepository,
    private val feedsToRefresh: List<String>,
    private val backendUrl: State<Any?>,
    private val overflowMenu: MutableState<Any?>,
    private val scrollBehavior: ScrollBehavior,
    private val errorMessage: MutableState<Any?>,
    private val requestId: IntHolder,
    private val articles: MutableState<Any?>,
    private val refreshing: MutableState<Any?>,
    private val articlesByFeed: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { TopBar() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun TopBar() {
        Text("News")
    }
}

/** The reader's body, per screen: the article list, an article, the settings, the subscriptions or the sources. */
class BodyContent(
    private val feedsDraft: MutableState<Any?>,
    private val backendUrlDraft: MutableState<Any?>,
    private val feedsText: String,
    private val backendUrlText: String,
    private val scope: CoroutineScope,
    private val selectedGroup: MutableState<Any?>,
    private val settings: FeedSettingsRepository,
    private val context: Context,
    private val fetchLimit: State<Any?>,
    private val selectedFeeds: State<Any?>,
    private val repository: WidgetSnapshotRepository,
    private val savedText: String,
    private val importLauncher: ManagedActivityResultLauncher<Any?, Any?>,
    private val exportLauncher: ManagedActivityResultLauncher<Any?, Any?>,
    private val dialogState: MutableState<Any?>,
    private val uiState: MutableState<Any?>,
    private val prioritySources: State<Any?>,
    private val store: OfflineArticleStore,
    private val readerSettingsStore: ReaderSettingsStore,
    private val widgetUpdater: WidgetDataSource,
    private val backendUrl: State<Any?>,
    private val feedSources: List<FeedSource>,
    private val filterState: MutableState<Any?>,
    private val overflowMenu: MutableState<Any?>,
    private val selectedSource: FeedSource?,
    private val filteredArticles: List<ArticlePreview>,
    private val visibleLibrary: ArticleLibrary,
    private val libraryState: State<Any?>,
    private val compactMode: State<Any?>,
    private val session: SessionManager,
    private val refreshing: MutableState<Any?>,
    private val articlesByFeed: MutableState<Any?>,
    private val articleOpenFailed: String,
    private val errorMessage: MutableState<Any?>,
    private val requestId: IntHolder,
    private val articles: MutableState<Any?>,
    private val sourceTitles: List<String>,
    private val refreshInterval: State<Any?>,
    private val textSizeStep: State<Any?>,
    private val priorityEnabled: State<Any?>,
    private val readerSettings: State<Any?>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    private val content: @Composable (PaddingValues) -> Unit = { padding -> Body(padding) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) =
        (content as (PaddingValues, Composer, Int) -> Unit)(padding, composer, changed)

    @Composable
    private fun Body(padding: PaddingValues) {
        Text(filteredArticles.joinToString("\n") { it.title })
    }
}
