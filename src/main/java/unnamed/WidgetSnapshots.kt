package unnamed

import com.bravonia.widget.FeedRefreshResult
import com.bravonia.widget.SharedNewsWidgetSnapshot

/** A merge's result: the snapshot to store (null when nothing changed), feeds new to it, feeds whose items changed. */
data class MergedSnapshot(val snapshot: SharedNewsWidgetSnapshot?, val newKnownIds: Set<String>, val updatedIds: Set<String>)

/**
 * What to sync: the feeds to show (newIds), the reader's backend (station), how many items each feed may
 * give (labels, 0 for no cap) and the other feeds whose stored items are kept (knownIds).
 */
data class SnapshotRequest(val newIds: List<String>, val station: String, val labels: Int, val knownIds: List<String>)

/** A sync's result: the items of the requested feeds, the items of the feeds that were fetched or new, and the ids involved. */
data class SyncResult(
    val entries: List<CacheKey>,
    val removedEntries: List<CacheKey>,
    val newKnownIds: Set<String>,
    val staleIds: Set<String>,
    val updatedIds: Set<String>,
)

/** Trimmed, non-empty, without repeats, in their first order. */
fun List<String>.distinctKeys(): List<String> = map { it.trim() }.filter { it.isNotEmpty() }.distinct()

/**
 * The ids a sync leaves as stored, to fetch at a later one: those with stored items while the snapshot
 * is younger than maxAgeMs (none when maxAgeMs is 0).
 */
fun SharedNewsWidgetSnapshot?.staleIds(ids: List<String>, nowMs: Long, maxAgeMs: Long): Set<String> {
    val snapshot = this
    return ids.filterTo(LinkedHashSet()) { id ->
        snapshot != null && id in snapshot.itemsByFeed && nowMs - snapshot.lastUpdatedMillis < maxAgeMs
    }
}

/**
 * Keeps the stored feeds among currentIds and puts the successful fresh fetches in; a snapshot that
 * got any is stamped nowMs.
 */
fun SharedNewsWidgetSnapshot?.mergeSnapshot(currentIds: List<String>, fresh: List<FeedRefreshResult>, nowMs: Long): MergedSnapshot {
    val entries = LinkedHashMap<String, List<CacheKey>>()
    for (id in currentIds) this?.itemsByFeed?.get(id)?.let { entries[id] = it }
    val updated = LinkedHashSet<String>()
    var fetched = false
    for (entry in fresh) {
        if (!entry.successful || entry.feed !in currentIds) continue
        if (entries[entry.feed] != entry.items) updated += entry.feed
        entries[entry.feed] = entry.items
        fetched = true
    }
    val newKnown = entries.keys.filterTo(LinkedHashSet()) { this?.itemsByFeed?.containsKey(it) != true }
    val merged = SharedNewsWidgetSnapshot(entries, if (fetched) nowMs else this?.lastUpdatedMillis ?: 0L)
    return MergedSnapshot(merged.takeIf { it != this }, newKnown, updated)
}

/** The items of allIds, taken in turns one per feed, at most labels per feed (0: all) and limit in all. */
fun SharedNewsWidgetSnapshot?.buildEntries(allIds: List<String>, labels: Int, limit: Int): List<CacheKey> {
    val lists = allIds.map { id -> this?.itemsByFeed?.get(id).orEmpty().let { if (labels > 0) it.take(labels) else it } }
    val result = ArrayList<CacheKey>()
    var index = 0
    while (result.size < limit && lists.any { index < it.size }) {
        for (items in lists) if (index < items.size && result.size < limit) result += items[index]
        index++
    }
    return result
}

/** The Base64 text fields of the widget's stored items (TypedFunction kind 20). */
object SnapshotJson {
    /** The URL-safe, unpadded Base64 encoder of the app's text codecs. */
    @JvmField
    val ENCODER: java.util.Base64.Encoder = StringSetCodec.ENCODER

    /** text as UTF-8 bytes in ENCODER's Base64 (one field of an encoded CacheKey). */
    @JvmStatic
    fun encode(text: String): String = ENCODER.encodeToString(text.toByteArray(Charsets.UTF_8))
}
