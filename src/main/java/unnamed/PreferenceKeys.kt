package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** What the news notification check works from: on or off, the feeds to sync and keep, and quiet hours (minutes of the day). */
data class NewsNotificationSettings(
    val enabled: Boolean,
    val items: List<String>,
    val ids: List<String>,
    val quietStartMinutes: Int,
    val quietEndMinutes: Int,
)

/** A newline-separated list kept under key, without empty lines. */
internal fun SharedPreferences.lines(key: String): List<String> = getString(key, "").orEmpty().split('\n').filter { it.isNotEmpty() }

/** The news notification's preferences, and the article links it has already seen, in the app's shared preferences. */
class PreferenceKeys(context: Context) {
    private val prefs = PrefsStore(context).prefs

    fun load(): NewsNotificationSettings = settingsFor(emptyList())

    /**
     * The settings for these feeds: each is kept, and synced unless the saved form listed it
     * without ticking it (FEED_LIST minus FEEDS), so a feed added since then notifies.
     */
    fun settingsFor(feeds: List<String>): NewsNotificationSettings = NewsNotificationSettings(
        enabled = prefs.getBoolean(ENABLED, true),
        items = (prefs.lines(FEED_LIST) - prefs.lines(FEEDS).toSet()).toSet().let { off -> feeds.filter { it !in off } },
        ids = feeds,
        quietStartMinutes = prefs.getInt(QUIET_START, -1),
        quietEndMinutes = prefs.getInt(QUIET_END, -1),
    )

    /**
     * The entries whose links were not seen before are new. Outside quiet hours they are remembered
     * (the last MAX_KNOWN links) and notified; within them nothing is remembered, so they count as new
     * later. Null when there are no entries.
     */
    fun check(settings: NewsNotificationSettings, entries: List<CacheKey>, minutes: Int): NewsNotificationDecision? {
        if (entries.isEmpty()) return null
        val known = prefs.getString(KNOWN, "").orEmpty().split('\n').filter { it.isNotEmpty() }
        val seen = known.toHashSet()
        val newItems = entries.filter { idOf(it) !in seen }
        val updated = LinkedHashSet((known + entries.map(::idOf)).takeLast(MAX_KNOWN))
        val quiet = inQuietHours(settings, minutes)
        if (!quiet) prefs.edit().putString(KNOWN, updated.joinToString("\n")).apply()
        return NewsNotificationDecision(updated, newItems, newItems.isNotEmpty() && !quiet)
    }

    private fun idOf(item: CacheKey) = item.path.ifEmpty { item.title }

    private fun inQuietHours(settings: NewsNotificationSettings, minutes: Int): Boolean {
        val start = settings.quietStartMinutes
        val end = settings.quietEndMinutes
        if (start < 0 || end < 0 || start == end) return false
        return if (start < end) minutes in start until end else minutes >= start || minutes < end
    }

    companion object {
        const val ENABLED = "news_notifications_enabled"
        const val QUIET_START = "news_notifications_quiet_start"
        const val QUIET_END = "news_notifications_quiet_end"
        const val KNOWN = "news_notifications_known"
        /** The feeds ticked in the notification settings, and the feeds the form listed (newline-separated). */
        const val FEEDS = "news_notifications_feeds"
        const val FEED_LIST = "news_notifications_feed_list"
        private const val MAX_KNOWN = 500

        /** Settings DataStore entries holding the last fetched feeds and articles; dropped when the backend changes. */
        @JvmField val FEED_CACHE_KEY = stringPreferencesKey("feed_cache")
        @JvmField val ARTICLE_CACHE_KEY = stringPreferencesKey("article_cache")
    }
}
