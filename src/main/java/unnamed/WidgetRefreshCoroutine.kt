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
    private val exporter: IntHolder,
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
        syncService.setFeeds(stationIds.joinToString(","))
        syncService.setBackendUrl(action)
        BravoniaWidgetProvider.refreshAll(context)
        // An empty selection falls back to the default ids for this refresh only; the saved
        // station list stays as selected.
        val ids = stationIds.ifEmpty { DefaultFeeds.urls }
        SystemBarsController.refreshFeedsWithSavedCount(
            scope,
            backendUrlState,
            stationIdState,
            exporter,
            prefsState,
            repository,
            widgetsState,
            stationErrorState,
            loadingState,
            ids,
            action
        )
        // The toast is shown once refreshFeedsWithSavedCount returns.
        Toast.makeText(context, silentText, Toast.LENGTH_SHORT).show()
    }
}
