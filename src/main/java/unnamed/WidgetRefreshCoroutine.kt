/*
 * Saves the chosen widget ids as one comma-joined feeds setting and stores the action as the
 * backend URL. It then refreshes every Bravonia widget and reloads the feeds through
 * SystemBarsController, which updates the Compose states passed in. Finally it shows a short toast
 * with silentText. All steps run in sequence inside one suspend call, so the widget refresh always
 * starts after both settings are written.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.bravonia.widget.BravoniaWidgetProvider
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class WidgetRefreshCoroutine(
    private val syncService: SettingsStore,
    private val widgetIds: ArrayList<String>,
    private val action: String,
    private val context: Context,
    private val silentText: String,
    private val statusMessage: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val backendUrlState: MutableState<Any?>,
    private val stationIdState: MutableState<Any?>,
    private val exporter: IntHolder,
    private val prefsState: MutableState<Any?>,
    private val repository: WidgetSnapshotRepository,
    private val widgetsState: MutableState<Any?>,
    private val stationErrorState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
) {
    suspend fun run() {
        val stationIds = widgetIds
        // Clears any earlier status message before the new settings are applied.
        statusMessage.value = null
        syncService.setFeeds(stationIds.joinToString(","))
        syncService.setBackendUrl(action)
        BravoniaWidgetProvider.refreshAll(context)
        // The fallback to DefaultFeeds.urls only affects the feed refresh; the saved feeds setting
        // still holds the possibly empty selection.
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
