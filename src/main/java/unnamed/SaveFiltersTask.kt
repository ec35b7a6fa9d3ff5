package unnamed

import kotlinx.coroutines.CoroutineScope

/** Saves the reader's filter tags as the top (priority) sources; launched by SystemBarsController.toggleFilterTag. */
class SaveFiltersTask(
    private val settings: SettingsStore,
    private val tags: Set<String>,
    continuation: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.setTopSources(tags)
    }
}
