/*
 * Draws the reader's Compose screens: TopBarContent fills the top bar and BodyContent the body,
 * each as a plain Function object that the screen hands in as a composable slot. Both read the
 * shared ReaderUiState in uiState to choose what to show, and navigate by writing a new one into
 * it. Filter, selected group, drafts, dialog and overflow-menu states belong to the caller and are
 * read and written here through MutableState. Refreshes, saves and settings writes go through
 * SystemBarsController, the settings repository and the offline store, in coroutines on the given
 * scope.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bravonia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** One of ToolbarIconContent's labels or icons. */
@Composable
private fun Toolbar(type: Int) {
    // ToolbarIconContent is called directly with the current composer and a change mask of 0, so
    // the index, narrowed to a byte, alone selects what is drawn.
    ToolbarIconContent(type.toByte()).invoke(currentComposer, 0)
}

/** One of ContentLambda's labels. */
@Composable
private fun Label(kind: Int) {
    // Same direct call as Toolbar, with ContentLambda.
    ContentLambda(kind.toByte()).invoke(currentComposer, 0)
}

/** The reader's top bar: the screen's title, back (exit on the list), and on the list refresh, settings and more. */
class TopBarContent(
    private val uiState: MutableState<Any?>,
    private val onExit: () -> Any?,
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
    /**
     * Wrapping TopBar in a composable lambda lets invoke run it with the composer and change bits
     * that the slot receives.
     */
    private val content: @Composable () -> Unit = { TopBar() }

    // The inner lambda is new with each instance, so it runs whenever the screen hands in a new one (bit 0).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed or 1)

    /**
     * TopAppBar and its scroll behavior are experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun TopBar() {
        // The cast expects uiState to hold a ReaderUiState; every branch below is chosen from its
        // screen.
        val state = uiState.value as ReaderUiState
        Column {
            TopAppBar(
                title = {
                    val title = when (state.screen) {
                        // Null here makes the title below fall back to Label(27).
                        ReaderType.READER -> null
                        // An article screen with no article set shows an empty title rather than
                        // the label.
                        ReaderType.ARTICLE -> state.article?.title.orEmpty()
                        ReaderType.SETTINGS -> stringResource(R.string.settings)
                        ReaderType.SUBSCRIPTIONS -> stringResource(R.string.reader_subscriptions)
                        ReaderType.SOURCES -> stringResource(R.string.search_sources)
                    }
                    if (title == null) Label(27) else Text(title, maxLines = 1)
                },
                navigationIcon = {
                    IconButton(onClick = { if (state.screen == ReaderType.READER) onExit.invoke() else SystemBarsController.navigateBack(uiState) }) {
                        // On the article list, back leaves the reader through onExit; on every
                        // other screen SystemBarsController.navigateBack steps uiState back.
                        Toolbar(2)
                    }
                },
                actions = {
                    if (state.screen == ReaderType.READER) {
                        // Refresh hands over the fetch limit, the shared request counter, the list
                        // states, the feeds fixed when this object was built and the backend URL
                        // read at click time; the fresh null state is created per click, not
                        // remembered.
                        IconButton(onClick = {
                            SystemBarsController.refreshFeedsWithSavedCount(scope, fetchLimit, mutableStateOf(null), requestId, articles, repository,
                                errorMessage, refreshing, articlesByFeed, feedsToRefresh, backendUrl.value as String)
                        }) { Toolbar(0) }
                        // Settings opens by replacing the whole state, so no article is carried
                        // along.
                        IconButton(onClick = { uiState.value = ReaderUiState(ReaderType.SETTINGS, null) }) { Toolbar(1) }
                        // This only sets the flag; BodyContent's OverflowMenu reads the same state
                        // and draws the menu.
                        IconButton(onClick = { overflowMenu.value = true }) {
                            Icon(Icons.Filled.MoreVert, stringResource(R.string.more_options))
                        }
                    }
                },
                scrollBehavior = scrollBehavior,
            )
            // The progress bar shows only while refreshing holds true; null or any other value
            // hides it.
            if (refreshing.value == true) LinearProgressIndicator(Modifier.fillMaxWidth())
        }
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
    // Same slot pattern as TopBarContent, here with the scaffold's padding passed through to Body.
    private val content: @Composable (PaddingValues) -> Unit = { padding -> Body(padding) }

    // The inner lambda is new with each instance, so it runs whenever the screen hands in a new one (bit 0).
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) =
        ComposableSlots.invoke(content, padding, composer, changed or 1)

    @Composable
    private fun Body(padding: PaddingValues) {
        // The Box takes the space left by the padding so the snackbar can be aligned to its bottom
        // over whichever screen is shown.
        Box(Modifier.fillMaxSize().padding(padding)) {
            when ((uiState.value as ReaderUiState).screen) {
                ReaderType.READER -> ArticleList()
                ReaderType.ARTICLE -> ArticleView()
                ReaderType.SETTINGS -> Settings()
                ReaderType.SUBSCRIPTIONS -> Subscriptions()
                ReaderType.SOURCES -> Sources()
            }
            SnackbarHost(session.snackbar, Modifier.align(Alignment.BottomCenter))
        }
        // While session.openFailed is set, the failure text is shown once; the effect is keyed on
        // session, so it does not restart on recomposition.
        if (session.openFailed) {
            LaunchedEffect(session) {
                session.snackbar.showSnackbar(articleOpenFailed)
                // The flag is cleared only after showSnackbar returns, which happens when the
                // snackbar is dismissed.
                session.openFailed = false
            }
        }
        // Menu and dialog are drawn on every screen; each shows itself only when its state asks
        // for it.
        OverflowMenu()
        ConfirmDialog()
    }

    // Read fresh on each use, so every copy below starts from the current filter rather than one
    // captured earlier.
    private val filter get() = filterState.value as ArticleFilter

    @Composable
    private fun ArticleList() {
        Column(Modifier.fillMaxSize()) {
            (errorMessage.value as String?)?.let {
                // Any error text from a refresh or save appears above the search box until
                // errorMessage is cleared.
                Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(8.dp).testTag("reader-error"))
            }
            // Edits replace only the query; mode and tags are copied unchanged, and the clear
            // button empties just the query.
            OutlinedTextField(
                value = filter.query,
                onValueChange = { filterState.value = filter.copy(query = it) },
                placeholder = { Toolbar(3) },
                leadingIcon = { Toolbar(4) },
                trailingIcon = {
                    if (filter.query.isNotEmpty()) IconButton(onClick = { filterState.value = filter.copy(query = "") }) { Toolbar(6) }
                },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp).testTag("reader-query"),
            )
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
                // One chip per FilterMode entry; tapping one selects that mode and keeps query and
                // tags.
                FilterMode.entries.forEach { mode ->
                    val label = when (mode) {
                        FilterMode.ALL -> R.string.filter_all
                        FilterMode.UNREAD -> R.string.filter_unread
                        FilterMode.SAVED -> R.string.saved
                    }
                    FilterChip(filter.mode == mode, { filterState.value = filter.copy(mode = mode) }, { Text(stringResource(label)) },
                        Modifier.padding(end = 4.dp))
                }
            }
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
                // The first chip sets the group to null, meaning all feeds; each other chip stores
                // its feed's URL, so selectedGroup holds a URL or null.
                FilterChip(selectedGroup.value == null, { selectedGroup.value = null }, { Toolbar(5) }, Modifier.padding(end = 4.dp))
                feedSources.forEach { source ->
                    FilterChip(selectedGroup.value == source.url, { selectedGroup.value = source.url }, { Text(source.title) },
                        Modifier.padding(end = 4.dp))
                }
            }
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
                // A tag matches a title ignoring case, so a saved tag news lights the chip for
                // News.
                sourceTitles.forEach { title ->
                    val selected = filter.tags.any { it.equals(title, ignoreCase = true) }
                    FilterChip(selected, {
                        // Unticking drops every tag equal to the title ignoring case; ticking adds
                        // the title as displayed.
                        filterState.value = filter.copy(tags = if (selected) filter.tags.filterNot { it.equals(title, true) }.toSet() else filter.tags + title)
                    }, { Text("#$title") }, Modifier.padding(end = 4.dp))
                }
            }
            LazyColumn(Modifier.fillMaxSize().testTag("reader-list")) {
                // Rows are keyed by the trimmed link, the same key ArticleRow uses to look up read
                // and saved state.
                items(filteredArticles, key = { it.link.trim() }) { article -> ArticleRow(article) }
            }
        }
    }

    @Composable
    private fun ArticleRow(article: ArticlePreview) {
        val library = libraryState.value as ArticleLibrary
        val key = article.link.trim()
        // An article counts as saved when the library's extras hold its trimmed link, and as read
        // when readKeys does; unread titles are bold.
        val saved = library.extras.containsKey(key)
        Row(Modifier.fillMaxWidth().clickable { open(article) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(article.title, fontWeight = if (key in library.readKeys) FontWeight.Normal else FontWeight.Bold)
                Text(article.sourceTitle, style = MaterialTheme.typography.labelSmall)
                // The summary shows, at most two lines, only when headlines-only mode is off and
                // the summary has text.
                if (compactMode.value != true && !article.summary.isNullOrBlank()) Text(article.summary, maxLines = 2)
            }
            IconButton(onClick = { toggleSaved(article, saved) }) {
                Icon(if (saved) Icons.Filled.Star else WebContentKt.getStarBorder().vector,
                    stringResource(if (saved) R.string.unsave_article else R.string.save_article))
            }
            // Hiding only asks the store; this row is not removed here.
            IconButton(onClick = { scope.launch { store.hideArticle(article) } }) {
                Icon(Icons.Filled.Delete, stringResource(R.string.hide_article))
            }
        }
    }

    private fun open(article: ArticlePreview) {
        // The ScreenNavigator writes whatever state openArticle gives it into uiState, which is
        // how opening an article switches screens.
        SystemBarsController.openArticle(scope, libraryState, backendUrl, selectedGroup, articlesByFeed, store, session, settings,
            object : ScreenNavigator {
                override fun invoke(state: Any?): Any {
                    uiState.value = state
                    return Unit
                }
            }, article, null, 0)
    }

    /** Saves (or unsaves) the article; a saved one gets its readable text kept offline when saved articles are kept offline. */
    private fun toggleSaved(article: ArticlePreview, saved: Boolean) {
        scope.launch {
            // writeActivation runs first for both saving and unsaving; an unsave stops right after
            // it.
            store.writeActivation(article, "reader")
            if (saved) return@launch
            // showSnackbar suspends until the snackbar is dismissed, so it runs as a child
            // coroutine to avoid holding up the offline copy.
            launch { session.snackbar.showSnackbar(savedText) }
            if (settings.getOfflineSavedArticles()) {
                // Any failure while reading the article, such as a malformed backend URL, becomes
                // null, and the offline copy is simply skipped.
                runCatching { readArticle(UrlUtils.normalizeUrl(backendUrl.value as String), article.link) }.getOrNull()
                    ?.let { store.saveOfflineContent(article, it) }
            }
        }
    }

    @Composable
    private fun ArticleView() {
        // Nothing is drawn until session.readable is set.
        val readable = session.readable ?: return
        // Text grows 2 sp per step from 16 sp: step 0 gives 16 sp, step 2 gives 20 sp and step -1
        // gives 14 sp; line height is 1.4 times that, so 20 sp text gets 28 sp lines.
        val size = (16 + 2 * (textSizeStep.value as Int)).sp
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("reader-article")) {
            Text(readable.title, style = MaterialTheme.typography.headlineSmall)
            readable.byline?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
            Text(readable.text, fontSize = size, lineHeight = size * 1.4f, modifier = Modifier.padding(top = 8.dp))
        }
    }

    @Composable
    private fun Settings() {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // Both fields show the text handed in by the screen and write edits only to the
            // drafts; nothing is stored until Save.
            OutlinedTextField(feedsText, { feedsDraft.value = it }, Modifier.fillMaxWidth().testTag("settings-feeds"),
                label = { Text(stringResource(R.string.reader_feeds)) }, minLines = 3)
            OutlinedTextField(backendUrlText, { backendUrlDraft.value = it }, Modifier.fillMaxWidth().testTag("settings-backend"),
                label = { Toolbar(8) }, singleLine = true)
            Button(onClick = {
                // WidgetRefreshCoroutine saves the feeds and backend, refreshes the widgets and the list, and says so
                // in a toast, which needs the main thread.
                scope.launch(Dispatchers.Main) {
                    // The feeds text is split on commas; the fetch limit is copied into a new
                    // state, so the save works from the value at click time.
                    WidgetRefreshCoroutine(settings, ArrayList(SystemBarsController.splitCommaList(feedsText).map { it as String }),
                        backendUrlText, context, savedText, errorMessage, scope, mutableStateOf(fetchLimit.value), mutableStateOf(null),
                        requestId, articles, repository, errorMessage, refreshing, articlesByFeed).run()
                    // Clearing the drafts after run returns makes the fields go back to the stored
                    // values.
                    feedsDraft.value = null
                    backendUrlDraft.value = null
                }
            }, Modifier.padding(vertical = 8.dp)) { Text(stringResource(R.string.reader_save_settings)) }
            // Each edit that parses as a whole number of 0 or more is stored at once: " 12 "
            // stores 12, while "-1", "abc" or an emptied field store nothing, and since the field
            // always shows the stored value a rejected edit does not stay visible.
            OutlinedTextField((fetchLimit.value as Int).toString(), { text ->
                text.trim().toIntOrNull()?.takeIf { it >= 0 }?.let { scope.launch { settings.setPerSourceCap(it) } }
            }, Modifier.fillMaxWidth().testTag("settings-limit"), label = { Text(stringResource(R.string.reader_fetch_limit)) }, singleLine = true)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The step is read once per composition; the buttons write that step minus or plus
                // one, with no bound checked here.
                val step = textSizeStep.value as Int
                TextButton(onClick = { scope.launch { settings.setTextSizeStep(step - 1) } }) { Text("A-") }
                Text(stringResource(R.string.reader_text_size, step))
                TextButton(onClick = { scope.launch { settings.setTextSizeStep(step + 1) } }) { Text("A+") }
            }
            Text(stringResource(R.string.reader_refresh_interval))
            Row {
                // One chip per INTERVAL_OPTIONS entry, ticked when it equals the stored interval
                // in seconds.
                SettingsStore.INTERVAL_OPTIONS.forEach { seconds ->
                    FilterChip(refreshInterval.value == seconds, { scope.launch { settings.setIntervalSeconds(seconds) } },
                        { Text(stringResource(R.string.seconds, seconds)) }, Modifier.padding(end = 4.dp))
                }
            }
            // Both switches write their new value to the settings repository; the shown state
            // follows the stored value.
            SwitchRow(R.string.reader_priority_first, priorityEnabled.value == true) { scope.launch { settings.setPriorityEnabled(it) } }
            SwitchRow(R.string.reader_headlines_only, compactMode.value == true) { scope.launch { settings.setHeadlinesMode(it) } }
            // The notification section gets the reader settings and the feeds selected for the
            // reader.
            NotificationSettingsSection(readerSettingsStore, readerSettings.value as ReaderSettings, selectedFeeds.value as List<String>)
            OutlinedButton(onClick = { uiState.value = ReaderUiState(ReaderType.SUBSCRIPTIONS, null) }) { Toolbar(10) }
            OutlinedButton(onClick = { uiState.value = ReaderUiState(ReaderType.SOURCES, null) }) { Toolbar(11) }
            // The MIME types offered run from OPML to any file, so a feed list with an unusual
            // type can still be picked.
            OutlinedButton(onClick = { importLauncher.launch(arrayOf("text/x-opml", "text/xml", "application/xml", "*/*")) }) {
                Text(stringResource(R.string.import_opml))
            }
            // The export picker starts with subscriptions.opml as the suggested file name.
            OutlinedButton(onClick = { exportLauncher.launch("subscriptions.opml") }) { Text(stringResource(R.string.export_opml)) }
        }
    }

    @Composable
    private fun SwitchRow(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
        // The whole row handles the toggle; the Switch has no handler of its own, so taps on it go
        // to the row.
        Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(label), Modifier.weight(1f))
            Switch(checked, null)
        }
    }

    @Composable
    private fun Subscriptions() {
        // The add field's text is remembered only while this screen stays in the composition.
        val site = remember { mutableStateOf("") }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Toolbar(7)
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(site.value, { site.value = it }, Modifier.weight(1f), placeholder = { Label(28) },
                    singleLine = true)
                // Adding appends the trimmed URL to the comma-split feed text, and a blank entry
                // only clears the field; saveFeeds drops duplicates, so re-adding a listed feed
                // saves the list unchanged.
                TextButton(onClick = {
                    val url = site.value.trim()
                    if (url.isNotEmpty()) saveFeeds(SystemBarsController.splitCommaList(feedsText).map { it as String } + url)
                    site.value = ""
                }) { Text(stringResource(R.string.add)) }
            }
            LazyColumn {
                items(feedSources, key = { it.url }) { source ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(source.title)
                            Text(source.url, style = MaterialTheme.typography.labelSmall)
                        }
                        // List minus removes the first entry equal to the source's URL from the
                        // comma-split feed text.
                        TextButton(onClick = { saveFeeds(SystemBarsController.splitCommaList(feedsText).map { it as String } - source.url) }) {
                            Text(stringResource(R.string.remove))
                        }
                    }
                }
            }
        }
    }

    // WidgetRefreshJob saves the feed list, then refreshes the widgets and the list.
    @Suppress("UNCHECKED_CAST")
    private fun saveFeeds(feeds: List<String>) {
        // Feeds are deduplicated before saving, keeping first occurrences in order; the backend
        // URL and fetch limit are copied into new states at call time.
        val save = WidgetRefreshJob(settings, feeds.distinct(), context, mutableStateOf(backendUrl.value), scope,
            mutableStateOf(fetchLimit.value), mutableStateOf(null), requestId, articles, repository, errorMessage, refreshing,
            articlesByFeed, Continuation(EmptyCoroutineContext) {}) as suspend (CoroutineScope) -> Any?
        scope.launch {
            save(this)
            // The feeds draft is cleared only after the job finishes, so the settings field then
            // shows the saved list.
            feedsDraft.value = null
        }
    }

    /** The sources the articles came from; a checked one is a priority source. */
    @Composable
    private fun Sources() {
        // The search text is remembered only while this screen is shown.
        val query = remember { mutableStateOf("") }
        // The priority set is read as untyped entries; each is cast to String when matched.
        val priority = prioritySources.value as Set<*>
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), placeholder = { Toolbar(11) }, singleLine = true)
            LazyColumn {
                // Titles are kept when they contain the trimmed query, ignoring case; an empty
                // query keeps every title.
                items(sourceTitles.filter { it.contains(query.value.trim(), ignoreCase = true) }) { title ->
                    val checked = priority.any { (it as String).equals(title, true) }
                    // A title is checked when any priority entry equals it ignoring case; toggling
                    // passes the title to toggleFilterTag, which decides whether to add or remove
                    // it.
                    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = {
                        SystemBarsController.toggleFilterTag(scope, prioritySources, settings, title)
                    }), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked, null)
                        Text(title)
                    }
                }
            }
        }
    }

    @Composable
    private fun OverflowMenu() {
        // The menu is open only while overflowMenu is true; dismissing sets it back to false.
        DropdownMenu(overflowMenu.value == true, { overflowMenu.value = false }) {
            DropdownMenuItem({ Text(stringResource(R.string.clear_saved)) }, {
                overflowMenu.value = false
                // Each item closes the menu and sets dialogState to its key; ConfirmDialog then
                // asks before anything is cleared.
                dialogState.value = CLEAR_SAVED
            })
            DropdownMenuItem({ Text(stringResource(R.string.clear_history)) }, {
                overflowMenu.value = false
                dialogState.value = CLEAR_HISTORY
            })
        }
    }

    /** Clear saved and clear history ask first. */
    @Composable
    private fun ConfirmDialog() {
        // Any non-null value shows the dialog; a value other than CLEAR_SAVED is handled as clear
        // history.
        val dialog = dialogState.value ?: return
        val clearSaved = dialog == CLEAR_SAVED
        // Confirm closes the dialog before launching the clear on the scope: clear saved calls
        // store.purgeStale, clear history calls store.clearHistory.
        AlertDialog(
            onDismissRequest = { dialogState.value = null },
            confirmButton = {
                TextButton(onClick = {
                    dialogState.value = null
                    scope.launch { if (clearSaved) store.purgeStale() else store.clearHistory() }
                }) { Text(stringResource(R.string.confirm_clear)) }
            },
            dismissButton = { TextButton(onClick = { dialogState.value = null }) { Text(stringResource(R.string.cancel)) } },
            title = { Toolbar(if (clearSaved) 17 else 15) },
            text = { Toolbar(if (clearSaved) 14 else 16) },
        )
    }

    // Keys held in dialogState and compared with ==, which tests string equality.
    private companion object {
        const val CLEAR_SAVED = "clear_saved"
        const val CLEAR_HISTORY = "clear_history"
    }
}
