package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

private val settingsDataStore = DataStoreFactory.create("settings")

/** The DataStore that SettingsStore keeps the user settings in. */
val Context.dataStore: DataStore<Preferences>
    get() = settingsDataStore.getValue(this, null)

/** Feeds used while the user has configured none (placeholder hosts, like the backend's default). */
object DefaultFeeds {
    val urls: List<String> = listOf(
        "https://news.example/world/rss.xml",
        "https://news.example/world/atom.xml",
    )
}

/** Background refresh interval in minutes: 0 is off, anything else lies between WorkManager's 15 minutes and a day. */
object MinutesRange {
    @JvmStatic
    fun clamp(minutes: Int): Int = if (minutes <= 0) 0 else minutes.coerceIn(15, 24 * 60)
}

/** Kotlin callers build PortableSettings with named arguments, which a Java constructor does not take. */
fun PortableSettings(
    feeds: List<String>,
    backendUrl: String,
    intervalSeconds: Int,
    headlinesMode: Boolean,
    offlineSavedArticles: Boolean,
    perSourceCap: Int,
    topSources: Set<String>,
    stations: List<Station>,
    favoriteStationIds: Set<String>,
    lastStationId: String?,
    backgroundRefreshMinutes: Int,
): PortableSettings = NewPortableSettings(
    feeds, backendUrl, intervalSeconds, headlinesMode, offlineSavedArticles, perSourceCap,
    topSources, stations, favoriteStationIds, lastStationId, backgroundRefreshMinutes,
)

private typealias NewPortableSettings = PortableSettings

/** The DataStore "article_state" that OfflineArticleStore keeps saved, read and hidden ids in. */
val Context.articleStateDataStore: DataStore<Preferences>
    get() = ArticleStateStoreHolder.getArticleStateDataStore(this)
