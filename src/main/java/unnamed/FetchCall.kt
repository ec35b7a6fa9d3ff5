package unnamed

import androidx.compose.runtime.MutableState
import com.bravonia.player.PlayerService

/**
 * A coroutine body picked by kind: the app's own 18 and 20, and WorkManager's launchFuture body (15), which
 * hands on to its stand-in.
 */
@Suppress("UNCHECKED_CAST")
class FetchCall private constructor(@JvmField val kind: Byte, private val body: suspend (Any?) -> Unit) : Function2<Any?, Any?, Any?> {
    constructor(block: Function2<Any?, Any?, Any?>, completer: TaskContext, extra: Any?, kind: Byte) : this(kind, { scope -> launchFutureBody(block, completer, scope) })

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
