package unnamed

import kotlinx.coroutines.CoroutineScope

/** Saves the reader's filter tags as the priority (top) sources; launched by SystemBarsController.toggleFilterTag. */
class SaveFiltersTask(
    private val repository: FeedSettingsRepository,
    private val tags: Set<String>,
    continuation: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.store.setTopSources(tags)
    }
}
