package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object PlaylistUtils {
    /** Shows the new station list at once and keeps it in the settings (MultiStepTask state 2). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updatePlaylistQueue(scope: CoroutineScope, store: SettingsStore, state: MutableState<Any?>, stations: List<*>) {
        state.value = stations
        scope.launch { store.setStations(stations as List<Station>) }
    }
}
