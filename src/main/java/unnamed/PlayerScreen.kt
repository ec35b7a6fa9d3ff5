/*
 * Builds the stations page. The station list lives in stationsState: it is loaded once from the
 * settings DataStore, or seeded from the bundled playlists on a first start, and then changed by
 * the import, edit, add, discover and delete handlers. Playing goes through PlayerService.current.
 * When a service is running the station is handed over at once; otherwise it waits in pendingPlay
 * until the service appears. The current station drives now-playing polling, the video surface and
 * fullscreen. The top-level suspend helpers run file and network work on Dispatchers.IO, and the
 * private composables report back through callbacks.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.SurfaceView
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.bravonia.R
import com.bravonia.player.PlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Adds the station to the favourite station ids held in state, or removes it when it is there. */
fun toggleFavorite(scope: CoroutineScope, state: State<Set<String>>, settings: SettingsStore, station: Station) {
    // The set is read when the coroutine runs, not when the tap happens. With ids {a, b}, station
    // b gives {a} and station c gives {a, b, c}.
    scope.launch {
        val ids = state.value
        settings.setFavoriteStations(if (station.id in ids) ids - station.id else ids + station.id)
    }
}

/** Material's Pause icon (not among the core icons). */
private val PauseIcon = materialIcon("Filled.Pause") {
    // Two bars 4 units wide on the 24-unit icon grid, at x 6 to 10 and x 14 to 18, each running
    // from y 5 to y 19.
    materialPath {
        moveTo(6f, 19f); horizontalLineToRelative(4f); verticalLineTo(5f); horizontalLineTo(6f); verticalLineToRelative(14f); close()
        moveTo(14f, 5f); verticalLineToRelative(14f); horizontalLineToRelative(4f); verticalLineTo(5f); horizontalLineToRelative(-4f); close()
    }
}

/** Material's Stop icon (not among the core icons). */
private val StopIcon = materialIcon("Filled.Stop") {
    // A 12-unit square from (6, 6) to (18, 18), centred on the 24-unit grid.
    materialPath {
        moveTo(6f, 6f); horizontalLineToRelative(12f); verticalLineToRelative(12f); horizontalLineTo(6f); close()
    }
}

/** ContentLambda's label or icon of the given kind as a composable slot. */
@Suppress("UNCHECKED_CAST")
private fun label(kind: Int): @Composable () -> Unit = ContentLambda(kind.toByte()) as @Composable () -> Unit

/**
 * The stored stations; on the first start (nothing stored yet) the bundled playlists (SuspendTask kind 10)
 * are stored (kind 14) and returned.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadStations(context: Context): List<Station> {
    val stored = context.dataStore.data.first()[SettingsStore.STATIONS_KEY]
    // Only a missing key counts as the first start. Any stored text is returned as parsed, even
    // text that parses to no stations.
    if (stored != null) return PlaylistParser.parse(stored)
    // Runs SuspendTask kind 10 on Dispatchers.IO and takes its result as the bundled stations.
    val bundled = withContext(Dispatchers.IO, SuspendTask(context, null, 10.toByte()) as suspend CoroutineScope.() -> Any?) as List<Station>
    // Stored before returning, so the next start finds the key and skips the bundled load.
    saveStations(context, bundled)
    return bundled
}

/** Stores the station list as M3U text in the settings (SuspendTask kind 14). */
@Suppress("UNCHECKED_CAST")
suspend fun saveStations(context: Context, stations: List<Station>) {
    // DataStore edit runs the kind 14 transform as one read-modify-write transaction and suspends
    // until it is written.
    context.dataStore.edit(SuspendTask(stations, null, 14.toByte()) as suspend (MutablePreferences) -> Unit)
}

/**
 * Reads an M3U playlist, adds its stations that are not in the list yet, stores the list (SuspendTask
 * kind 14) and the playlist's source with the imported ids (kind 7). Returns the new list.
 */
@Suppress("UNCHECKED_CAST")
suspend fun importM3u(context: Context, uri: Uri, current: List<Station>): List<Station> {
    val text = withContext(Dispatchers.IO) {
        // Reading runs on Dispatchers.IO, and use closes the stream even when reading throws. Any
        // failure reaches the importer's catch and is shown as the import error.
        context.contentResolver.openInputStream(uri)!!.use { MediaUtil.readLimitedText(it, 8388608) }
    }
    val imported = PlaylistParser.parse(text)
    val known = current.map { it.id }.toSet()
    // Known ids keep their current entry. With current [a, b] and imported [b, c], the result is
    // [a, b, c], and b is not replaced by the imported copy.
    val merged = current + imported.filter { it.id !in known }
    saveStations(context, merged)
    // The source records every imported id, including ones already listed, so both b and c in that
    // example. It starts out enabled.
    val source = M3uPlaylistSource(EpgSource(uri.toString()), true, imported.map { it.id }.toSet())
    // This is a second, separate edit, made after the station list is already stored.
    context.dataStore.edit(SuspendTask(null, source, null, 7.toByte()) as suspend (MutablePreferences) -> Unit)
    return merged
}

/** Writes the stations as an M3U playlist. */
suspend fun exportM3u(context: Context, uri: Uri, stations: List<Station>) {
    withContext(Dispatchers.IO) {
        // Kotlin's toByteArray encodes as UTF-8 by default, and use closes the stream.
        context.contentResolver.openOutputStream(uri)!!.use { it.write(PlaylistParser.write(stations).toByteArray()) }
    }
}

/** Searches the station directory (an empty query asks nothing) and fills in logos (SuspendLambdaTask kind 14). */
@Suppress("UNCHECKED_CAST")
suspend fun discoverStations(query: String, backendUrl: String): List<Station> = withContext(Dispatchers.IO) {
    val found = StationApi.searchStations(StationApi(), query, backendUrl) as List<Station>
    // Only stations without a logoUrl are looked up. For found [a with logo, b, c], the request
    // asks for [b, c].
    val missing = ArrayList(found.filter { it.logoUrl == null }.map { it.id })
    // When every found station already has a logo, no second request is made.
    if (missing.isEmpty()) return@withContext found
    val task = SuspendLambdaTask(LogoParser.INSTANCE, missing, backendUrl, null, 14.toByte())
    // The task is invoked directly in this IO scope, and its result is taken as an id-to-URL map.
    val logos = (task as suspend CoroutineScope.() -> Any?).invoke(this) as Map<String, String>
    // Order is kept, and only stations whose id is in the map are copied. If the map holds only b,
    // then c stays without a logo.
    found.map { station -> logos[station.id]?.let { station.copy(logoUrl = it) } ?: station }
}

/** Polls the now-playing service for the station into state for as long as it runs (StreamUrlResolver kind 2). */
suspend fun pollNowPlaying(station: Station, state: MutableState<Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> StreamUrlResolver(station, true, continuation).invoke(s13(state), continuation) }

/**
 * Home page 1: the stations with a radio / TV / all filter, the player controls and video for the station
 * playing in PlayerService, and dialogs to add, edit, delete and discover stations; import and export M3U.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlayerScreen(activity: ComponentActivity) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Made once for this composition, using the application context rather than the activity.
    val settings = remember { SettingsStore(context.applicationContext) }
    // Held as Any? and cast back to List<Station> at each read. The same holder is passed to
    // PlaylistUtils.updatePlaylistQueue and MultiStepTask.
    val stationsState = remember { mutableStateOf<Any?>(emptyList<Station>()) }
    val favorites = settings.favoriteStationsFlow.collectAsState(emptySet())
    // Empty until the first value arrives from settings.
    val backendUrl by settings.backendUrlFlow.collectAsState("")
    // Reading the shared holder's value during composition makes this screen recompose whenever
    // that value changes.
    val serviceState = PlayerService.current as MutableState<Any?>
    val service = serviceState.value as PlayerService?
    val stoppedState = remember { mutableStateOf<Any?>(false) }
    val favoritesState = remember { mutableStateOf<Any?>(emptySet<String>()) }
    // SideEffect runs after each successful composition, so this holder always mirrors the last
    // collected favourites for MultiStepTask to read.
    SideEffect { favoritesState.value = favorites.value }
    var filter by remember { mutableStateOf<StationType?>(null) }
    // Holds a station tapped before a service existed, until the effect below hands it over.
    var pendingPlay by remember { mutableStateOf<Station?>(null) }
    var editing by remember { mutableStateOf<Station?>(null) }
    var adding by remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf<Any?>(null) }
    var discovering by remember { mutableStateOf(false) }
    var menuOpen by remember { mutableStateOf(false) }
    var fullscreen by remember { mutableStateOf(false) }
    val nowPlaying = remember { mutableStateOf<Any?>(null) }
    var importError by remember { mutableStateOf<String?>(null) }

    // The Unit key makes this load run once when the screen enters composition. The list stays
    // empty until it finishes.
    LaunchedEffect(Unit) { stationsState.value = loadStations(context) }
    // Keyed on both values, so it reruns when the service appears after startService or when
    // another station is tapped. Clearing pendingPlay first means the rerun that this change
    // triggers finds null and plays nothing.
    LaunchedEffect(service, pendingPlay) {
        val station = pendingPlay
        if (service != null && station != null) {
            pendingPlay = null
            // StateSetter kind 17 is the same call that the list makes when the service is already
            // up.
            StateSetter(serviceState, 17.toByte()).invoke(station)
        }
    }
    val importer = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch {
            // The old message is cleared before each attempt, so a successful import leaves no
            // error shown.
            importError = null
            try {
                stationsState.value = importM3u(context, uri, stationsState.value as List<Station>)
            } catch (e: Exception) {
                // An exception without a message shows its toString text instead of a blank line.
                importError = e.message ?: e.toString()
            }
        }
    }
    // The created document gets the audio/x-mpegurl type. The suggested file name is supplied at
    // launch.
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("audio/x-mpegurl")) { uri ->
        if (uri != null) scope.launch { exportM3u(context, uri, stationsState.value as List<Station>) }
    }

    // Null when there is no service or the service has no state yet.
    val playerState = service?.uiState?.value
    // A station counts as current only once the service has a state, so the player bar and video
    // stay hidden until then.
    val current = service?.let { if (playerState != null) it.currentStation() else null }
    // Fullscreen is for a playing TV station only: another station brings the list back.
    val videoFullscreen = fullscreen && current?.type == StationType.TV
    // Keyed on the station id. A change cancels the old polling coroutine, clears the stale track,
    // and starts polling for the new station. With no station, nothing polls.
    LaunchedEffect(current?.id) {
        nowPlaying.value = null
        if (current != null) pollNowPlaying(current, nowPlaying)
    }

    Column(Modifier.fillMaxSize().testTag("stations")) {
        // In fullscreen only the video and the player row remain, and the toolbar, filters, error
        // and list are left out.
        if (!videoFullscreen) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.End) {
                IconButton({ adding = true }, Modifier.testTag("add-station"), content = label(6))
                IconButton({ discovering = true }, Modifier.testTag("discover"), content = label(2))
                IconButton({ menuOpen = true }, Modifier.testTag("more"), content = label(3))
                DropdownMenu(menuOpen, { menuOpen = false }) {
                    DropdownMenuItem(label(4), { menuOpen = false; importer.launch(arrayOf("*/*")) }, leadingIcon = label(5))
                    DropdownMenuItem(label(7), { menuOpen = false; exporter.launch("stations.m3u8") }, leadingIcon = label(8))
                    DropdownMenuItem(label(9), {
                        menuOpen = false
                        scope.launch {
                            // The same bundled load as on a first start.
                            val bundled = withContext(Dispatchers.IO, SuspendTask(context, null, 10.toByte()) as suspend CoroutineScope.() -> Any?) as List<Station>
                            val list = stationsState.value as List<Station>
                            // Only ids not already present are appended, so edited stations keep
                            // their edits. A list [a, x] with bundled [a, b] gives [a, x, b].
                            val known = list.map { it.id }.toSet()
                            PlaylistUtils.updatePlaylistQueue(scope, settings, stationsState, list + bundled.filter { it.id !in known })
                        }
                    })
                }
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                // A null filter shows every station. The other two chips match RADIO and TV
                // exactly, so AUTO stations appear only under All.
                FilterChip(filter == null, { filter = null }, { Text(stringResource(R.string.filter_all_sources)) }, Modifier.padding(end = 4.dp))
                FilterChip(filter == StationType.RADIO, { filter = StationType.RADIO }, label(18), Modifier.padding(end = 4.dp))
                FilterChip(filter == StationType.TV, { filter = StationType.TV }, label(17))
            }
            importError?.let { Text(it, Modifier.padding(horizontal = 8.dp).testTag("import-error")) }
        }
        // Both checks are needed: current is derived from the service, and the buttons below call
        // service directly.
        if (service != null && current != null) {
            if (current.type == StationType.TV) {
                // The factory runs once to create the SurfaceView through StateSetter kind 9. The
                // update block, kind 10, runs after it and again on later recompositions.
                AndroidView(
                    factory = { StateSetter(serviceState, 9.toByte()).invoke(it) as SurfaceView },
                    modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).testTag("video"),
                    update = { StateSetter(serviceState, 10.toByte()).invoke(it) },
                )
                // The player lets go of the surface when the video leaves (DisposeAction kind 9).
                DisposableEffect(service) { DispatchingLambda(service, 10.toByte()).invoke(null) as DisposableEffectResult }
                // Toggling sets only the flag, and the effect below reacts to it.
                IconButton({ fullscreen = !fullscreen }, Modifier.testTag("fullscreen"), content = label(if (fullscreen) 12 else 11))
                // The effect lives only while fullscreen is on and a TV station plays. Turning it
                // off, switching to a radio station or leaving the screen therefore all dispose it
                // and restore the window.
                if (fullscreen) {
                    // Landscape without system bars until fullscreen ends (the restorer puts both back).
                    DisposableEffect(Unit) { DispatchingLambda(activity, 9.toByte()).invoke(activity) as DisposableEffectResult }
                }
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp).testTag("player")) {
                Column(Modifier.weight(1f)) {
                    Text(current.title)
                    // Null until polling delivers, and null again after every station change.
                    val info = nowPlaying.value as PollResult?
                    val status = playerState?.failure?.message ?: info?.let { "${it.artist} – ${it.title}" }
                    // A player failure takes priority over the now-playing track. With neither, no
                    // status line is shown.
                    if (status != null) Text(status)
                }
                IconButton({ service.previous() }) { Icon(Icons.Filled.KeyboardArrowLeft, stringResource(R.string.player_widget_previous)) }
                IconButton({ service.toggle() }, Modifier.testTag("toggle")) {
                    // A missing state counts as not playing, so the play icon shows.
                    Icon(if (playerState?.isPlaying == true) PauseIcon else Icons.Filled.PlayArrow, stringResource(R.string.player_widget_toggle))
                }
                IconButton({ service.next() }) { Icon(Icons.Filled.KeyboardArrowRight, stringResource(R.string.player_widget_next)) }
                IconButton({
                    // This sets stoppedState. A play tap in the list sets it back to false before
                    // starting a station.
                    SwitchedFunction(serviceState, stoppedState, 28.toByte()).invoke(true)
                    // A stop after a failure gives no player event: publishing here clears the failure.
                    service.publishState()
                }, Modifier.testTag("stop")) { Icon(StopIcon, null) }
            }
        }
        if (!videoFullscreen) {
            // Filtering is redone from the current list and filter at every composition.
            val shown = (stationsState.value as List<Station>).filter { filter == null || it.type == filter }
            LazyColumn(Modifier.weight(1f).testTag("station-list")) {
                // Ids must be unique within the list, because LazyColumn rejects duplicate keys.
                items(shown, key = { it.id }) { station ->
                    StationRow(station, station.id in favorites.value, {
                        stoppedState.value = false
                        // The last station id is saved in its own coroutine, without waiting for
                        // playback to start.
                        scope.launch { settings.setLastStationId(station.id) }
                        if (service != null) StateSetter(serviceState, 17.toByte()).invoke(station) else {
                            // Without a service, the station waits here while startService brings
                            // the service up, and the effect keyed on service then plays it.
                            pendingPlay = station
                            context.startService(Intent(context, PlayerService::class.java))
                        }
                    }, { ToggleSourceAdapter(scope, favorites, settings, 0.toByte()).invoke(station) }, { editing = station }, { deleting.value = station })
                }
            }
        }
    }

    // One dialog serves both cases. A non-null editing value means edit mode, even if adding is
    // also set.
    if (adding || editing != null) {
        StationDialog(editing, { adding = false; editing = null }) { saved ->
            val list = stationsState.value as List<Station>
            val old = editing
            // Adding replaces any station with the same id and puts it last, so [a, b] plus a new
            // a gives [b, a]. Editing keeps the position by matching the old id, so a changed id
            // takes the old slot.
            val updated = if (old == null) list.filter { it.id != saved.id } + saved else list.map { if (it.id == old.id) saved else it }
            PlaylistUtils.updatePlaylistQueue(scope, settings, stationsState, updated)
            // Both flags are cleared, so the dialog closes whichever way it was opened.
            adding = false
            editing = null
        }
    }
    val toDelete = deleting.value as Station?
    if (toDelete != null) {
        // Confirm hands the station and the state holders to MultiStepTask. Dismissing or
        // cancelling only clears deleting, so nothing is removed.
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            confirmButton = {
                TextButton(MultiStepTask(toDelete, scope, stationsState, settings, stationsState, favoritesState, deleting)::resume) {
                    Text(stringResource(R.string.delete_station))
                }
            },
            dismissButton = { TextButton({ deleting.value = null }) { Text(stringResource(android.R.string.cancel)) } },
            title = label(1),
            text = { Text(toDelete.title) },
        )
    }
    if (discovering) {
        DiscoverDialog(backendUrl, { discovering = false }) { found ->
            val list = stationsState.value as List<Station>
            // A found station whose id is already listed is ignored, so adding the same result
            // twice does nothing.
            if (list.none { it.id == found.id }) PlaylistUtils.updatePlaylistQueue(scope, settings, stationsState, list + found)
        }
    }
}

@Composable
private fun StationRow(station: Station, favorite: Boolean, onPlay: () -> Unit, onFavorite: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
    // Each row keeps its own menu flag. Because items are keyed by id, the flag stays with its
    // station when the order changes.
    var menu by remember { mutableStateOf(false) }
    ListItem(
        headlineContent = { Text(station.title) },
        modifier = Modifier.clickable(onClick = onPlay).testTag("station-${station.id}"),
        supportingContent = station.group?.let { { Text(it) } },
        leadingContent = {
            IconButton(onFavorite, Modifier.testTag("favorite-${station.id}")) {
                Icon(if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, null)
            }
        },
        trailingContent = {
            IconButton({ menu = true }, Modifier.testTag("menu-${station.id}"), content = label(13))
            DropdownMenu(menu, { menu = false }) {
                DropdownMenuItem(label(14), { menu = false; onEdit() }, leadingIcon = { Icon(Icons.Filled.Edit, null) })
                DropdownMenuItem({ Text(stringResource(R.string.delete_station)) }, { menu = false; onDelete() }, leadingIcon = label(0))
            }
        },
    )
}

/** Add (station null) or edit a station; saving builds it through MultiStepTask state 1. */
@Composable
private fun StationDialog(station: Station?, onDismiss: () -> Unit, onSave: (Station) -> Unit) {
    // The fields start from the edited station, or empty for a new one or for a missing logo or
    // group. They are remembered without a key, so the dialog has to leave composition to pick up
    // another station, which closing it does.
    val url = remember { mutableStateOf<Any?>(station?.sourceUrl ?: "") }
    val title = remember { mutableStateOf<Any?>(station?.title ?: "") }
    val logo = remember { mutableStateOf<Any?>(station?.logoUrl ?: "") }
    val group = remember { mutableStateOf<Any?>(station?.group ?: "") }
    // New stations start as AUTO.
    val type = remember { mutableStateOf<Any?>(station?.type ?: StationType.AUTO) }
    // Adapts onSave to the untyped callback that MultiStepTask takes, casting what it passes to
    // Station.
    val save: (Any?) -> Any? = { onSave(it as Station) }
    // OK is enabled only when both URL and title hold non-blank text. Spaces alone count as blank.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(MultiStepTask(station, save, url, title, logo, group, type)::resume, Modifier.testTag("save-station"),
                enabled = (url.value as String).isNotBlank() && (title.value as String).isNotBlank()) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = if (station == null) { { Text(stringResource(R.string.add_station)) } } else label(14),
        text = {
            Column {
                OutlinedTextField(title.value as String, { title.value = it }, Modifier.testTag("station-name"), label = label(24))
                OutlinedTextField(url.value as String, { url.value = it }, Modifier.testTag("station-url"), label = label(25))
                OutlinedTextField(logo.value as String, { logo.value = it }, Modifier.testTag("station-logo"), label = label(26))
                OutlinedTextField(group.value as String, { group.value = it }, Modifier.testTag("station-group"), label = label(16))
                // Unlike the list filter, this row offers AUTO as a choice.
                Row {
                    FilterChip(type.value == StationType.AUTO, { type.value = StationType.AUTO }, label(19))
                    FilterChip(type.value == StationType.RADIO, { type.value = StationType.RADIO }, label(18))
                    FilterChip(type.value == StationType.TV, { type.value = StationType.TV }, label(17))
                }
            }
        },
    )
}

/** Searches the station directory through the backend and adds a found station. */
@Composable
private fun DiscoverDialog(backendUrl: String, onDismiss: () -> Unit, onAdd: (Station) -> Unit) {
    // This scope belongs to the dialog, so a search still running is cancelled when the dialog
    // leaves.
    val scope = rememberCoroutineScope()
    var query by remember { mutableStateOf("") }
    var results by remember { mutableStateOf<List<Station>>(emptyList()) }
    var error by remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) } },
        title = label(21),
        text = {
            Column {
                Row {
                    OutlinedTextField(query, { query = it }, Modifier.weight(1f).testTag("discover-query"), placeholder = label(22), singleLine = true)
                    IconButton({
                        scope.launch {
                            error = null
                            // Each tap launches its own search, and whichever finishes last sets
                            // the results. A failure empties the list and shows its message.
                            results = try {
                                discoverStations(query, backendUrl)
                            } catch (e: Exception) {
                                // An exception without a message shows its toString text.
                                error = e.message ?: e.toString()
                                emptyList()
                            }
                        }
                    }, Modifier.testTag("discover-search")) { Icon(Icons.Filled.Search, stringResource(R.string.discover_stations)) }
                }
                error?.let { Text(it) }
                LazyColumn {
                    // The dialog stays open after Add, so several results can be added one after
                    // another.
                    items(results, key = { it.id }) { found ->
                        ListItem(
                            headlineContent = { Text(found.title) },
                            supportingContent = found.group?.let { { Text(it) } },
                            trailingContent = { TextButton({ onAdd(found) }, Modifier.testTag("discover-add-${found.id}")) { label(23)() } },
                        )
                    }
                }
            }
        },
    )
}
