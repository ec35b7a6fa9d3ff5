// Stand-in for WorkManager's launchFuture coroutine body (kind 15): runs the suspend block on the
// scope and completes the future with its result, a cancellation or its failure. Kinds 18 and 20
// are the app's own bodies merged into the same class.
package unnamed

import androidx.compose.runtime.MutableState
import com.bravonia.player.PlayerService
import kotlin.coroutines.cancellation.CancellationException

@Suppress("UNCHECKED_CAST")
class FetchCall private constructor(@JvmField val kind: Byte, private val body: suspend (Any?) -> Unit) : Function2<Any?, Any?, Any?> {
    constructor(block: SuspendFunction2, completer: TaskContext, extra: Any?, kind: Byte) : this(kind, { scope ->
        try {
            completer.set((block as suspend (Any?) -> Any?).invoke(scope))
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (t: Throwable) {
            completer.setException(t)
        }
    })

    /** Kind 18: a deleted station leaves the favourite station ids. */
    constructor(store: SettingsStore, station: Station, favorites: MutableState<Any?>, extra: Any?, kind: Byte) : this(kind, {
        val ids = (favorites.value as Set<String>) - station.id
        favorites.value = ids
        store.setFavoriteStations(ids)
    })

    /** Kind 20: the service plays the stored station with this id. */
    constructor(service: PlayerService, id: String, extra: Any?, kind: Byte) : this(kind, {
        val stations = SettingsStore(service).getStations()
        val index = stations.indexOfFirst { it.id == id }
        if (index >= 0) service.play(stations, index)
    })

    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
