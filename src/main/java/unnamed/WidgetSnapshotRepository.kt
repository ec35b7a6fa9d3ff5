/*
 * Keeps a per-feed snapshot of widget items in preferences and refreshes it by fetching feeds
 * concurrently. loadSnapshotsFor only reads the stored snapshot. syncSnapshot holds a
 * companion-level Mutex, shared by every instance, for the whole sync. Within that lock it finds
 * stale ids, fetches the remaining current ids through refreshWidgets, merges the results and
 * writes the snapshot back under PrefsStore.lock.
 */
package unnamed

import android.content.Context
import com.bravonia.widget.FeedRefreshResult
import com.bravonia.widget.SharedNewsWidgetSnapshotCodec
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WidgetSnapshotRepository(
    context: Context,
    private val dataSource: WidgetDataSource,
) {
    @JvmField internal val prefStore = PrefsStore(context.applicationContext)
    private val widgetUpdater = HttpFeedCache(context.applicationContext)

    /**
     * Convenience constructor that supplies a default WidgetDataSource.
     */
    constructor(context: Context) : this(context, WidgetDataSource())

    fun loadSnapshotsFor(ids: List<String>): LinkedHashMap<String, List<CacheKey>> {
        val snapshot = prefStore.loadSnapshot()
        // Each key from distinctKeys maps to that feed's stored items, or to an empty list when
        // there is no snapshot or no entry. LinkedHashMap keeps the keys in that order.
        return ids.distinctKeys().associateWithTo(LinkedHashMap()) { id -> snapshot?.itemsByFeed?.get(id).orEmpty() }
    }

    suspend fun syncSnapshot(
        request: SnapshotRequest,
        limit: Int,
        maxAgeMs: Long = 0L,
        nowMs: Long = System.currentTimeMillis(),
    ): SyncResult {
        delayer.withLock {
            val currentIds = request.newIds.distinctKeys()
            val candidateIds = (request.knownIds + currentIds).distinctKeys()
            // With neither known nor new ids, the stored snapshot is deleted synchronously and an
            // all-empty result is returned without any fetch.
            if (candidateIds.isEmpty()) {
                synchronized(PrefsStore.lock) {
                    prefStore.prefs.edit().remove("snapshot").commit()
                }
                return SyncResult(
                    entries = emptyList(),
                    removedEntries = emptyList(),
                    newKnownIds = emptySet(),
                    staleIds = emptySet(),
                    updatedIds = emptySet()
                )
            }

            val currentSnapshot = prefStore.loadSnapshot()
            val staleIds = currentSnapshot.staleIds(currentIds, nowMs, maxAgeMs)
            // Only current ids that the stored snapshot does not mark stale are fetched; for
            // example, current [a, b] with stale {b} fetches only a.
            val refreshIds = currentIds.filter { id -> id !in staleIds }

            val sourceName = request.station
            val fresh = refreshWidgets(refreshIds, sourceName)
            // The merge uses the known ids as well as the current ones, so feeds that are known
            // but not requested still take part in it.
            val merged = currentSnapshot.mergeSnapshot(
                currentIds = candidateIds,
                fresh = fresh,
                nowMs = nowMs
            )
            // Written only when the merge yields a snapshot, using commit under the shared
            // PrefsStore lock.
            merged.snapshot?.let { snapshot ->
                synchronized(PrefsStore.lock) {
                    prefStore.prefs.edit().putString("snapshot", SharedNewsWidgetSnapshotCodec.INSTANCE.encode(snapshot)).commit()
                }
            }

            val removedIds = merged.newKnownIds
            // removedEntries cover only current ids that are stale or in merged.newKnownIds; for
            // example, current [a, b, c], stale {b} and newKnownIds {c} give [b, c].
            val changedIds = staleIds + merged.newKnownIds

            return SyncResult(
                entries = merged.snapshot.buildEntries(
                    allIds = currentIds,
                    labels = request.labels,
                    limit = limit
                ),
                removedEntries = merged.snapshot.buildEntries(
                    allIds = currentIds.filter { id -> id in changedIds },
                    labels = request.labels,
                    limit = limit
                ),
                newKnownIds = removedIds,
                staleIds = staleIds,
                updatedIds = merged.updatedIds
            )
        }
    }

    private suspend fun refreshWidgets(
        ids: List<String>,
        sourceName: String,
    ): List<FeedRefreshResult> {
        // Each id is fetched in its own async call with 20 passed through. If one fetch fails,
        // coroutineScope cancels the others and the exception leaves syncSnapshot, with withLock
        // releasing the Mutex.
        val fetched = coroutineScope {
            ids.map { id -> async { dataSource.fetchWidget(id, sourceName, 20, widgetUpdater) } }.awaitAll()
        }
        // awaitAll keeps the order of ids, so the results line up with refreshIds.
        return fetched.map { entry -> FeedRefreshResult(entry.first, entry.second, entry.third) }
    }

    companion object {
        private val delayer = Mutex()
    }
}
