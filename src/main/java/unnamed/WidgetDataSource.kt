package unnamed

import android.util.Xml
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import java.net.URI
import java.security.MessageDigest

/** Fetches one feed (RSS, RDF or Atom) for the widgets and keeps the response in the feed cache. */
open class WidgetDataSource {
    /**
     * The feed's first [limit] items as (feed, items, successful). An HTTP error status gives no items and
     * false; a failed connection throws. The backend is not needed for a direct fetch.
     */
    suspend fun fetchWidget(feed: String, backendUrl: String, limit: Int, cache: HttpFeedCache): Triple<String, List<WidgetItem>, Boolean> =
        withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(feed).build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext Triple(feed, emptyList<WidgetItem>(), false)
                val body = response.body?.string().orEmpty()
                cache.writeEntry(cacheName(feed), "${response.code} $feed", body)
                Triple(feed, parse(body, fallbackSource(feed)).take(limit), true)
            }
        }

    private fun parse(xml: String, fallbackSource: String): List<WidgetItem> {
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        parser.setInput(xml.reader())
        var feedTitle: String? = null
        val found = ArrayList<Pair<String, String>>()
        var inItem = false
        var title = ""
        var link = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            val name = parser.name
            if (parser.eventType == XmlPullParser.START_TAG) {
                when {
                    name == "item" || name == "entry" -> { inItem = true; title = ""; link = "" }
                    name == "title" && inItem -> title = parser.nextText().trim()
                    name == "title" && feedTitle == null -> feedTitle = parser.nextText().trim()
                    name == "link" && inItem -> {
                        val href = parser.getAttributeValue(null, "href")
                        val rel = parser.getAttributeValue(null, "rel")
                        if (href != null) { if (rel == null || rel == "alternate") link = href.trim() } else link = parser.nextText().trim()
                    }
                }
            } else if (parser.eventType == XmlPullParser.END_TAG && (name == "item" || name == "entry") && inItem) {
                inItem = false
                if (title.isNotEmpty()) found += title to link
            }
        }
        val source = feedTitle?.takeIf { it.isNotEmpty() } ?: fallbackSource
        return found.map { (itemTitle, itemLink) -> WidgetItem(itemTitle, itemLink, source) }
    }

    private fun fallbackSource(feed: String): String = runCatching { URI(feed).host }.getOrNull() ?: feed

    private fun cacheName(feed: String): String =
        MessageDigest.getInstance("SHA-256").digest(feed.toByteArray()).joinToString("") { "%02x".format(it) }

    private companion object {
        val client = OkHttpClient()
    }
}
