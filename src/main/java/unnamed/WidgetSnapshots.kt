package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** One headline of a feed, as the widgets and the news notification show it. */
data class WidgetItem(val title: String, val link: String, val source: String)

/** One feed's fetch: its items, and whether the fetch succeeded (a failed one keeps the stored items). */
data class WidgetEntry(val feed: String, val items: List<WidgetItem>, val successful: Boolean)

/** The stored widget snapshot: the items of each feed and when each was last fetched. */
data class WidgetSnapshot(val entries: Map<String, List<WidgetItem>>, val fetchedAtMs: Map<String, Long>)

/** A merge's result: the snapshot to store (null when nothing changed), feeds new to it, feeds whose items changed. */
data class MergedSnapshot(val snapshot: WidgetSnapshot?, val newKnownIds: Set<String>, val updatedIds: Set<String>)

/**
 * What to sync: the feeds to show (newIds), the reader's backend (station), how many items each feed may
 * give (labels, 0 for no cap) and the other feeds whose stored items are kept (knownIds).
 */
data class SnapshotRequest(val newIds: List<String>, val station: String, val labels: Int, val knownIds: List<String>)

/** A sync's result: the items of the requested feeds, the items of the feeds that were fetched or new, and the ids involved. */
data class SyncResult(
    val entries: List<WidgetItem>,
    val removedEntries: List<WidgetItem>,
    val newKnownIds: Set<String>,
    val staleIds: Set<String>,
    val updatedIds: Set<String>,
)

/** Trimmed, non-empty, without repeats, in their first order. */
fun List<String>.distinctKeys(): List<String> = map { it.trim() }.filter { it.isNotEmpty() }.distinct()

/** The ids whose stored items are missing or at least maxAgeMs old. */
fun WidgetSnapshot?.staleIds(ids: List<String>, nowMs: Long, maxAgeMs: Long): Set<String> =
    ids.filterTo(LinkedHashSet()) { id ->
        val fetchedAt = this?.fetchedAtMs?.get(id)
        fetchedAt == null || nowMs - fetchedAt >= maxAgeMs
    }

/** Keeps the stored feeds among currentIds and puts the successful fresh fetches in, stamped nowMs. */
fun WidgetSnapshot?.mergeSnapshot(currentIds: List<String>, fresh: List<WidgetEntry>, nowMs: Long): MergedSnapshot {
    val entries = LinkedHashMap<String, List<WidgetItem>>()
    val fetchedAt = LinkedHashMap<String, Long>()
    for (id in currentIds) {
        this?.entries?.get(id)?.let { entries[id] = it }
        this?.fetchedAtMs?.get(id)?.let { fetchedAt[id] = it }
    }
    val updated = LinkedHashSet<String>()
    for (entry in fresh) {
        if (!entry.successful || entry.feed !in currentIds) continue
        if (entries[entry.feed] != entry.items) updated += entry.feed
        entries[entry.feed] = entry.items
        fetchedAt[entry.feed] = nowMs
    }
    val newKnown = entries.keys.filterTo(LinkedHashSet()) { this?.entries?.containsKey(it) != true }
    val merged = WidgetSnapshot(entries, fetchedAt)
    return MergedSnapshot(merged.takeIf { it != this }, newKnown, updated)
}

/** The items of allIds, taken in turns one per feed, at most labels per feed (0: all) and limit in all. */
fun WidgetSnapshot?.buildEntries(allIds: List<String>, labels: Int, limit: Int): List<WidgetItem> {
    val lists = allIds.map { id -> this?.entries?.get(id).orEmpty().let { if (labels > 0) it.take(labels) else it } }
    val result = ArrayList<WidgetItem>()
    var index = 0
    while (result.size < limit && lists.any { index < it.size }) {
        for (items in lists) if (index < items.size && result.size < limit) result += items[index]
        index++
    }
    return result
}

/** The stored form of the widget snapshot: JSON. */
object SnapshotJson {
    /** The URL-safe, unpadded Base64 encoder of the app's text codecs. */
    @JvmField
    val ENCODER: java.util.Base64.Encoder = StringSetCodec.ENCODER

    /** text as UTF-8 bytes in ENCODER's Base64 (one field of an encoded CacheKey). */
    @JvmStatic
    fun encode(text: String): String = ENCODER.encodeToString(text.toByteArray(Charsets.UTF_8))

    @JvmStatic
    fun encode(snapshot: WidgetSnapshot): String {
        val feeds = JSONObject()
        for ((id, items) in snapshot.entries) {
            val list = JSONArray()
            items.forEach { list.put(JSONObject().put("title", it.title).put("link", it.link).put("source", it.source)) }
            feeds.put(id, JSONObject().put("fetchedAt", snapshot.fetchedAtMs[id] ?: 0L).put("items", list))
        }
        return JSONObject().put("feeds", feeds).toString()
    }

    /** Null for a missing or unreadable snapshot. */
    @JvmStatic
    fun decode(text: String?): WidgetSnapshot? = runCatching {
        val feeds = JSONObject(text ?: return null).getJSONObject("feeds")
        val entries = LinkedHashMap<String, List<WidgetItem>>()
        val fetchedAt = LinkedHashMap<String, Long>()
        for (id in feeds.keys()) {
            val feed = feeds.getJSONObject(id)
            val list = feed.getJSONArray("items")
            entries[id] = (0 until list.length()).map { i ->
                list.getJSONObject(i).let { WidgetItem(it.optString("title"), it.optString("link"), it.optString("source")) }
            }
            fetchedAt[id] = feed.optLong("fetchedAt")
        }
        WidgetSnapshot(entries, fetchedAt)
    }.getOrNull()
}
