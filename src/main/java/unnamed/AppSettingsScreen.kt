/*
 * Builds the app's settings screen in Compose, plus the suspend helpers it calls.
 * AppSettingsScreen loads one PortableSettings snapshot from SettingsStore and shows a spinner
 * until it arrives. It then stacks the editable form, the theme choice, the backup section and the
 * storage section inside AppTheme. The form keeps its own text state, seeded from the snapshot,
 * and writes every field back only when Save is pressed. The theme choice writes at once and is
 * read back through appThemeModeFlow. A backup import reloads the snapshot, which rebuilds the
 * form, and the storage section re-reads stored article data whenever syncVersion changes.
 */
package unnamed

import android.content.Context
import android.text.format.Formatter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.bravonia.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** MaterialTheme in the app's theme mode (SettingsStore): light, dark, or as the system is. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // remember keeps a single SettingsStore across recompositions, built on the application
    // context rather than the activity's.
    val store = remember { SettingsStore(context.applicationContext) }
    // Until the flow emits its first value the theme follows the system, so on a device in dark
    // mode the first frame is already dark.
    val mode by store.appThemeModeFlow.collectAsState(initial = ThemeMode.SYSTEM)
    val dark = when (mode) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
}

/** Asks once for the notification permission that news notifications need (SuspendTask kind 9: API 33+, not yet granted). */
@Composable
fun RequestNotificationPermission() {
    val context = LocalContext.current
    // The result callback is empty, so nothing here reacts to the user's answer, whether granted
    // or denied.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // LaunchedEffect(Unit) starts the request once when this enters composition, not again on each
    // recomposition.
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        (SuspendTask(context, launcher, null, 9.toByte()) as suspend CoroutineScope.() -> Any?)(this)
    }
}

/** The stored-data snapshot (PrivacyDataCollector) of the article store as it is now. */
@Suppress("UNCHECKED_CAST")
suspend fun storedDataSnapshot(store: OfflineArticleStore): CollectedData {
    // first() reads the article-state preferences once instead of observing them, so a caller that
    // wants fresh data must call again, as StorageSection does on each syncVersion change.
    val prefs = store.context.articleStateDataStore.data.first()
    return (PrivacyDataCollector(store, null) as suspend (Any?, Any?) -> Any?)(prefs, store.clock()) as CollectedData
}

/** Runs FeedCacheTask on IO: mode 0 empties the feed cache, 1 the image caches, 2 gives CacheSizes. */
@Suppress("UNCHECKED_CAST")
suspend fun runCacheTask(context: Context, mode: Int): Any? = withContext(Dispatchers.IO) {
    (FeedCacheTask(ContextWorker(context), null, mode.toByte()) as suspend CoroutineScope.() -> Any?)(this)
}

/**
 * The app settings: the settings SettingsStore keeps, saved together; the theme mode, applied at once;
 * backup export and import (the section StateSetter kind 26 opens); cache sizes and clearing; the stored
 * article data.
 */
@Composable
fun AppSettingsScreen(modifier: Modifier = Modifier) {
    val app = LocalContext.current.applicationContext
    val store = remember { SettingsStore(app) }
    // null means still loading; the spinner below shows until loadSnapshot returns.
    var loaded by remember { mutableStateOf<PortableSettings?>(null) }
    // Loads once on entry; the only later reload is the one BackupSection triggers after an
    // import.
    LaunchedEffect(Unit) { loaded = store.loadSnapshot() }
    AppTheme {
        Surface(modifier.fillMaxSize()) {
            val settings = loaded
            if (settings == null) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) { CircularProgressIndicator() }
            } else {
                Column(
                    Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The form starts again from what a backup import restored.
                    key(settings) { SettingsForm(store, settings) }
                    HorizontalDivider()
                    ThemeSection(store)
                    HorizontalDivider()
                    // The reload after an import gives a new settings object, which changes the
                    // key above and rebuilds SettingsForm with state seeded from the restored
                    // values.
                    BackupSection { loaded = store.loadSnapshot() }
                    HorizontalDivider()
                    StorageSection()
                }
            }
        }
    }
}

/**
 * Splits on both newlines and commas, trims, and drops blanks: "a.com, b.com\n\n c.com" gives
 * [a.com, b.com, c.com]. Duplicates stay here and are removed only where the result is turned into
 * a set.
 */
private fun lines(text: String): List<String> =
    text.split('\n', ',').map { it.trim() }.filter { it.isNotEmpty() }

@Composable
private fun SettingsForm(store: SettingsStore, settings: PortableSettings) {
    val app = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    // Each remember is seeded once from settings, so later changes to settings show only because
    // the caller keys this composable on them.
    var feeds by remember { mutableStateOf(settings.feeds.joinToString("\n")) }
    var backendUrl by remember { mutableStateOf(settings.backendUrl) }
    var interval by remember { mutableStateOf(settings.intervalSeconds) }
    // Numbers are edited as text so that partial or invalid input can be typed; they are parsed
    // only on save.
    var minutes by remember { mutableStateOf(settings.backgroundRefreshMinutes.toString()) }
    var headlines by remember { mutableStateOf(settings.headlinesMode) }
    var offline by remember { mutableStateOf(settings.offlineSavedArticles) }
    var cap by remember { mutableStateOf(settings.perSourceCap.toString()) }
    var topSources by remember { mutableStateOf(settings.topSources.joinToString("\n")) }
    var favorites by remember { mutableStateOf(settings.favoriteStationIds.joinToString("\n")) }
    var message by remember { mutableStateOf<String?>(null) }
    // Resolved during composition because stringResource is composable and can't be called inside
    // the coroutine below.
    val savedText = stringResource(R.string.settings_saved)

    OutlinedTextField(feeds, { feeds = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.settings_feeds)) })
    OutlinedTextField(backendUrl, { backendUrl = it }, Modifier.fillMaxWidth(), singleLine = true,
        label = { Text(stringResource(R.string.settings_backend_url)) })
    Text(stringResource(R.string.settings_interval))
    Row {
        // The choice is limited to INTERVAL_OPTIONS, so a loaded interval that is not one of them
        // shows no button selected until one is picked.
        SettingsStore.INTERVAL_OPTIONS.forEach { option ->
            Choice(stringResource(R.string.settings_interval_seconds, option), interval == option) { interval = option }
        }
    }
    OutlinedTextField(minutes, { minutes = it }, Modifier.fillMaxWidth(), singleLine = true,
        label = { Text(stringResource(R.string.settings_background_minutes)) })
    SwitchRow(stringResource(R.string.settings_headlines_mode), headlines) { headlines = it }
    SwitchRow(stringResource(R.string.settings_offline_saved), offline) { offline = it }
    OutlinedTextField(cap, { cap = it }, Modifier.fillMaxWidth(), singleLine = true,
        label = { Text(stringResource(R.string.settings_per_source_cap)) })
    OutlinedTextField(topSources, { topSources = it }, Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.settings_top_sources)) })
    OutlinedTextField(favorites, { favorites = it }, Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.settings_favorite_stations)) })
    Button(onClick = {
        scope.launch {
            // Stored as one comma-joined string; lines already split on commas, so none of the
            // joined parts contains one.
            store.setFeeds(lines(feeds).joinToString(","))
            store.setBackendUrl(backendUrl)
            store.setIntervalSeconds(interval)
            // Input that is empty or doesn't parse saves 0, e.g. "abc" gives 0, while " 30 " gives
            // 30.
            store.setBackgroundRefreshMinutes(minutes.trim().toIntOrNull() ?: 0)
            store.setHeadlinesMode(headlines)
            store.setOfflineSavedArticles(offline)
            store.setPerSourceCap(cap.trim().toIntOrNull() ?: 0)
            store.setTopSources(lines(topSources).toSet())
            store.setFavoriteStations(lines(favorites).toSet())
            // Background refresh follows the saved interval, as after a backup import.
            RefreshScheduler.schedule(app, store.getBackgroundRefreshMinutes())
            // Set only after every write has finished, and it stays shown until the form is
            // rebuilt.
            message = savedText
        }
    }) { Text(stringResource(R.string.settings_save)) }
    message?.let { Text(it) }
}

@Composable
private fun Choice(label: String, selected: Boolean, onSelect: () -> Unit) {
    // The row and the radio button share one callback, so tapping the label selects the option
    // too.
    Row(Modifier.selectable(selected, onClick = onSelect).padding(end = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onClick = onSelect)
        Text(label)
    }
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        // The Switch has no handler of its own; the toggleable row takes the tap, so each tap
        // toggles once.
        Switch(checked, null)
    }
}

@Composable
private fun ThemeSection(store: SettingsStore) {
    val app = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    // The selection reflects the stored mode rather than local state, so it moves only after the
    // DataStore edit is written and the flow emits.
    val mode by store.appThemeModeFlow.collectAsState(initial = ThemeMode.SYSTEM)
    val labels = mapOf(
        ThemeMode.SYSTEM to R.string.settings_theme_system,
        ThemeMode.LIGHT to R.string.settings_theme_light,
        ThemeMode.DARK to R.string.settings_theme_dark,
    )
    Text(stringResource(R.string.settings_theme))
    Row {
        // getValue throws for a ThemeMode missing from labels, so every enum entry needs a label
        // in the map above.
        ThemeMode.entries.forEach { option ->
            Choice(stringResource(labels.getValue(option)), mode == option) {
                @Suppress("UNCHECKED_CAST")
                scope.launch { app.dataStore.edit(SuspendTask(option, null, 13.toByte()) as suspend (MutablePreferences) -> Unit) }
            }
        }
    }
}

@Composable
private fun BackupSection(onImported: suspend () -> Unit) {
    val context = LocalContext.current
    val app = context.applicationContext
    val scope = rememberCoroutineScope()
    val section: MutableState<Any?> = remember { mutableStateOf(null) }
    val openSection = remember { StateSetter(section, 26.toByte()) }
    // Starts false; ImportProgress.set writes true or false here and, through lock, mirrors the
    // same value into importing.
    val progress: MutableState<Any?> = remember { mutableStateOf(false) }
    val status: MutableState<Any?> = remember { mutableStateOf(null) }
    var importing by remember { mutableStateOf(false) }
    val exported = stringResource(R.string.backup_exported)
    val exportFailed = stringResource(R.string.backup_export_failed)
    // Remembered once; it sets importing, which disables both buttons while an import runs.
    val lock = remember {
        object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any? {
                importing = p1 as Boolean
                return Unit
            }
        }
    }
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) scope.launch {
            status.value = try {
                if (BackupFile.export(app, uri)) exported else exportFailed
            } catch (e: Exception) {
                // Cancellation is rethrown so that leaving the screen cancels the export instead
                // of showing the failure message.
                if (e is CancellationException) throw e
                exportFailed
            }
        }
    }
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch {
            // runBackupImport receives the progress, lock and status holders; after it returns,
            // onImported reloads the snapshot.
            runBackupImport(BackupFile.decoder(app), lock, progress, status, app, context.resources, uri)
            onImported()
        }
    }
    // open is true only while section holds SettingsSection.BACKUP; the button passes the inverse
    // to openSection.
    val open = section.value == SettingsSection.BACKUP
    TextButton(onClick = { openSection.invoke(!open) }) { Text(stringResource(R.string.settings_backup)) }
    if (open) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only the suggested name; the user can change it in the document picker.
            OutlinedButton(onClick = { exportLauncher.launch("bravonia-backup.json") }, enabled = !importing) {
                Text(stringResource(R.string.backup_export))
            }
            OutlinedButton(onClick = { importLauncher.launch(arrayOf("application/json", "text/plain")) }, enabled = !importing) {
                Text(stringResource(R.string.backup_import))
            }
        }
        // progress is typed Any?, so it is compared with true rather than cast.
        if (progress.value == true) LinearProgressIndicator(Modifier.fillMaxWidth())
        (status.value as String?)?.let { Text(it) }
    }
}

@Composable
private fun StorageSection() {
    val app = LocalContext.current.applicationContext
    // Remembered so that the same store serves every snapshot taken below.
    val articleStore = remember { OfflineArticleStore(app) }
    val scope = rememberCoroutineScope()
    var sizes by remember { mutableStateOf<CacheSizes?>(null) }
    var stored by remember { mutableStateOf<CollectedData?>(null) }
    val version by OfflineArticleStore.syncVersion.collectAsState()
    // Mode 2 returns CacheSizes, which is cast here and assigned to the state read below.
    suspend fun measure() {
        sizes = runCacheTask(app, 2) as CacheSizes
    }
    LaunchedEffect(Unit) { measure() }
    // Runs once on entry and again on each syncVersion change, replacing the counts shown at the
    // bottom.
    LaunchedEffect(version) { stored = storedDataSnapshot(articleStore) }
    Text(stringResource(R.string.settings_storage))
    sizes?.let {
        Text(stringResource(R.string.cache_feed_size, Formatter.formatShortFileSize(app, it.feedBytes)))
        Text(stringResource(R.string.cache_image_size, Formatter.formatShortFileSize(app, it.imageBytes)))
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Clearing and re-measuring run in the same coroutine, so the sizes shown afterwards
        // reflect the cleared cache.
        OutlinedButton(onClick = { scope.launch { runCacheTask(app, 0); measure() } }) { Text(stringResource(R.string.cache_clear_feeds)) }
        OutlinedButton(onClick = { scope.launch { runCacheTask(app, 1); measure() } }) { Text(stringResource(R.string.cache_clear_images)) }
    }
    // The three counts are the read ids, the saved articles and the hidden ids, in that order.
    stored?.let { Text(stringResource(R.string.stored_data, it.readIds.size, it.articles.size, it.hiddenIds.size)) }
}
