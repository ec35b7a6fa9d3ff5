package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.security.MessageDigest
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** Fetches one feed (RSS, RDF or Atom) for the widgets and keeps the response in the feed cache. */
open class WidgetDataSource {
    /**
     * The feed's first [limit] items as (feed, items, successful). An HTTP error status gives no items and
     * false; a failed connection throws. The backend is not needed for a direct fetch.
     */
    suspend fun fetchWidget(feed: String, backendUrl: String, limit: Int, cache: HttpFeedCache): Triple<String, List<CacheKey>, Boolean> =
        withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(feed).build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext Triple(feed, emptyList<CacheKey>(), false)
                val body = response.body?.string().orEmpty()
                cache.writeEntry(cacheName(feed), "${response.code} $feed", body)
                Triple(feed, parse(body, feed).take(limit), true)
            }
        }

    /** Parses the feed with the reader's parser (SuspendLambdaTask kind 0: RSS, Atom or RDF). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun parse(xml: String, feedUrl: String): List<CacheKey> {
        val read = SuspendLambdaTask(FeedInput(xml.byteInputStream(), feedUrl), null, null, 0.toByte()) as suspend (CoroutineScope) -> Any?
        val feed = coroutineScope { read(this) } as ParsedFeed
        return feed.items.filter { !it.title.isNullOrEmpty() }
            .map { CacheKey(it.title!!, it.link.orEmpty(), feed.title.orEmpty(), it.description, it.image.orEmpty(), it.date?.let(::epochMillis)) }
    }

    /** A feed's date (RSS's RFC 1123, Atom's and dc:date's ISO 8601) in epoch milliseconds; null when it is neither. */
    private fun epochMillis(date: String): Long? = listOf(DateTimeFormatter.RFC_1123_DATE_TIME, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        .firstNotNullOfOrNull { runCatching { OffsetDateTime.parse(date.trim(), it).toInstant().toEpochMilli() }.getOrNull() }

    private fun cacheName(feed: String): String =
        MessageDigest.getInstance("SHA-256").digest(feed.toByteArray()).joinToString("") { "%02x".format(it) }

    private companion object {
        val client = OkHttpClient()
    }
}
