package unnamed

import android.content.Context
import android.widget.Toast
import com.bravonia.widget.BravoniaWidgetProvider
import kotlinx.coroutines.CoroutineScope

internal class WidgetRefreshCoroutine(
    private val syncService: SettingsStore,
    private val widgetIds: ArrayList<String>,
    private val action: String,
    private val context: Context,
    private val silentText: String,
    private val statusMessage: FlagState,
    private val scope: CoroutineScope,
    private val backendUrlState: FlagState,
    private val stationIdState: FlagState,
    private val exporter: ExportListener,
    private val prefsState: FlagState,
    private val repository: WidgetSnapshotRepository,
    private val widgetsState: FlagState,
    private val stationErrorState: FlagState,
    private val loadingState: FlagState,
) {
    suspend fun run() {
        val stationIds = widgetIds
        // The previous status message is cleared before the refresh starts.
        statusMessage.value = null
        // Settings are saved before the widgets and the feed are refreshed.
        syncService.setLastStationId(stationIds.joinToString(","))
        syncService.setBackendUrl(action)
        BravoniaWidgetProvider.refreshAll(context)
        // An empty selection falls back to the default ids for this refresh only; the saved
        // station list stays as selected.
        val ids = stationIds.ifEmpty { WidgetDataSource.defaultIds }
        SystemBarsController.refreshFeedFromState(
            scope = scope,
            backendUrl = backendUrlState,
            stationId = stationIdState,
            exporter = exporter,
            prefsStore = prefsState,
            widgetRepository = repository,
            widgets = widgetsState,
            stationError = stationErrorState,
            isLoading = loadingState,
            ids = ids,
            station = action
        )
        // The toast is shown once refreshFeedFromState returns.
        Toast.makeText(context, silentText, Toast.LENGTH_SHORT).show()
    }
}
