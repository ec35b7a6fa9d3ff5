package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Adds the station to the favourite station ids held in state, or removes it when it is there. */
fun toggleFavorite(scope: CoroutineScope, state: State<Set<String>>, settings: SettingsStore, station: Station) {
    scope.launch {
        val ids = state.value
        settings.setFavoriteStations(if (station.id in ids) ids - station.id else ids + station.id)
    }
}
