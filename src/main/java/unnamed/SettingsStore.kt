package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * Stores user settings (feeds, interval, headlines mode) in DataStore Preferences.
 */
open class SettingsStore(private val context: Context) {
    /**
     * These key names are what is written to disk; renaming one makes values already saved under
     * the old name unreadable.
     */
    companion object {
        @JvmField val FEEDS_KEY = stringPreferencesKey("feeds")
        @JvmField val BACKEND_URL_KEY = stringPreferencesKey("backend_url")
        @JvmField val INTERVAL_SECONDS_KEY = intPreferencesKey("interval_seconds")
        @JvmField val BACKGROUND_REFRESH_MINUTES_KEY = intPreferencesKey("background_refresh_minutes")
        @JvmField val HEADLINES_MODE_KEY = booleanPreferencesKey("headlines_mode")
        @JvmField val OFFLINE_SAVED_ARTICLES_KEY = booleanPreferencesKey("offline_saved_articles")
        @JvmField val PER_SOURCE_CAP_KEY = intPreferencesKey("per_source_cap")
        @JvmField val TOP_SOURCES_KEY = stringPreferencesKey("top_sources")
        @JvmField val FAVORITE_STATION_IDS_KEY = stringPreferencesKey("favorite_station_ids")
        @JvmField val STATIONS_KEY = stringPreferencesKey("stations")
        @JvmField val LAST_STATION_ID_KEY = stringPreferencesKey("last_station_id")
        private val APP_THEME_MODE_KEY = stringPreferencesKey("app_theme_mode")

        /**
         * Ties go to the earlier, smaller option because minByOrNull keeps the first minimum; 37
         * is 22 from 15 and 23 from 60, so it snaps to 15. The list is non-empty, so the elvis
         * fallback never applies.
         */
        val INTERVAL_OPTIONS = listOf(15, 60, 300)

        /**
         * Snaps a stored interval to the closest supported option.
         */
        fun nearestInterval(seconds: Int): Int =
            INTERVAL_OPTIONS.minByOrNull { abs(it - seconds) } ?: seconds
        
        /**
         * Parse comma-separated list, splitting, trimming, and filtering empty strings.
         * Falls back to the default feeds when nothing is left.
         */
        private fun parseCommaList(value: String?): List<String> =
            value?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty().ifEmpty { DefaultFeeds.urls }

        /**
         * A null or blank value gives an empty set, and repeated lines collapse into one entry.
         */
        private fun parseLineSet(value: String?): Set<String> =
            value?.split("\n")?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet().orEmpty()

        /**
         * An entry that itself contains a newline is read back by parseLineSet as several separate
         * entries.
         */
        @JvmStatic fun joinLines(values: Set<String>): String =
            values.map { it.trim() }.filter { it.isNotEmpty() }.joinToString("\n")
    }

    /**
     * Feed URLs as a Flow. Parses comma-separated string and filters empty values.
     */
    val feedsFlow = context.dataStore.data.map { prefs ->
        parseCommaList(prefs[FEEDS_KEY])
    }

    /**
     * Backend URL as a Flow. Returns empty string if not set.
     */
    val backendUrlFlow: Flow<String> = context.dataStore.data.map { prefs -> prefs[BACKEND_URL_KEY] ?: ""
    }

    /**
     * Top sources list as a Flow. Parses newline-delimited string.
     */
    val topSourcesFlow: Flow<Set<String>> = context.dataStore.data.map { prefs -> parseLineSet(prefs[TOP_SOURCES_KEY]) }

    /**
     * Refresh interval in seconds as a Flow. Returns 15 if not set.
     */
    val intervalSecondsFlow = context.dataStore.data.map { prefs -> nearestInterval(prefs[INTERVAL_SECONDS_KEY] ?: 15) }

    /**
     * Background refresh interval in minutes as a Flow. Missing values count as 0.
     */
    val backgroundRefreshMinutesFlow = context.dataStore.data.map { prefs -> MinutesRange.clamp(prefs[BACKGROUND_REFRESH_MINUTES_KEY] ?: 0) }

    /**
     * Headlines mode as a Flow. Returns false if not set.
     */
    val headlinesModeFlow = context.dataStore.data.map { prefs -> prefs[HEADLINES_MODE_KEY] ?: false }

    val offlineSavedArticlesFlow = context.dataStore.data.map { prefs -> prefs[OFFLINE_SAVED_ARTICLES_KEY] ?: false }

    val perSourceCapFlow = context.dataStore.data.map { prefs -> prefs[PER_SOURCE_CAP_KEY] ?: 0 }

    val favoriteStationsFlow = context.dataStore.data.map { prefs -> parseLineSet(prefs[FAVORITE_STATION_IDS_KEY]) }
    /**
     * A missing value is passed to the parser as an empty string.
     */
    val stationsFlow = context.dataStore.data.map { prefs -> PlaylistParser.parse(prefs[STATIONS_KEY].orEmpty()) }
    /**
     * Emits null until a station id has been set.
     */
    val lastStationIdFlow = context.dataStore.data.map { prefs -> prefs[LAST_STATION_ID_KEY] }

    val appThemeModeFlow = context.dataStore.data.map { prefs -> ExportFormat.fromKey(prefs[APP_THEME_MODE_KEY]) }

    /**
     * Save feed URLs as comma-separated string.
     */
    suspend fun setFeeds(feeds: String) {
        // The string is stored as given. Trimming and dropping empty entries happen only on read.
        // An empty or all-blank value reads back as DefaultFeeds.urls, so feeds cannot be cleared
        // to an empty list.
        context.dataStore.edit {
            it[FEEDS_KEY] = feeds
        }
    }

    /** setFeeds for a caller that hands in its own continuation, as compiled suspend calls do. */
    fun saveValue(feeds: String, continuation: Continuation<Any?>): Any? =
        suspend { setFeeds(feeds) }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun setBackendUrl(url: String) {
        context.dataStore.edit { it[BACKEND_URL_KEY] = url.trim() }
    }

    suspend fun setTopSources(sources: Set<String>) {
        context.dataStore.edit { it[TOP_SOURCES_KEY] = joinLines(sources) }
    }

    /**
     * Save refresh interval in seconds.
     */
    suspend fun setIntervalSeconds(seconds: Int) {
        // Any value is stored, but every read snaps it to INTERVAL_OPTIONS, so 100 is stored but
        // read as 60.
        context.dataStore.edit { it[INTERVAL_SECONDS_KEY] = seconds }
    }

    /**
     * Save background refresh interval in minutes.
     */
    suspend fun setBackgroundRefreshMinutes(minutes: Int) {
        // Stored unclamped; reads pass it through MinutesRange.clamp, so the value read back can
        // differ from the one written.
        context.dataStore.edit { it[BACKGROUND_REFRESH_MINUTES_KEY] = minutes }
    }

    /**
     * Save headlines mode setting.
     */
    suspend fun setHeadlinesMode(enabled: Boolean) {
        context.dataStore.edit { it[HEADLINES_MODE_KEY] = enabled }
    }

    suspend fun setOfflineSavedArticles(enabled: Boolean) {
        context.dataStore.edit { it[OFFLINE_SAVED_ARTICLES_KEY] = enabled }
    }

    suspend fun setPerSourceCap(cap: Int) {
        context.dataStore.edit { it[PER_SOURCE_CAP_KEY] = cap }
    }

    suspend fun setFavoriteStations(stations: Set<String>) {
        context.dataStore.edit { it[FAVORITE_STATION_IDS_KEY] = joinLines(stations) }
    }

    suspend fun setStations(stations: List<Station>) {
        context.dataStore.edit { it[STATIONS_KEY] = PlaylistParser.serialize(stations) }
    }

    suspend fun setLastStationId(id: String) {
        context.dataStore.edit { it[LAST_STATION_ID_KEY] = id }
    }

    suspend fun setAppTheme(format: ExportFormat) {
        context.dataStore.edit { it[APP_THEME_MODE_KEY] = format.key }
    }

    /**
     * Load feed URLs from DataStore as a one-time snapshot.
     */
    suspend fun getFeeds(): List<String> = parseCommaList(context.dataStore.data.first().get(FEEDS_KEY))

    /**
     * Load backend URL from DataStore as a one-time snapshot.
     */
    suspend fun getBackendUrl(): String = context.dataStore.data.first().get(BACKEND_URL_KEY) ?: ""

    /**
     * Reads TOP_SOURCES_KEY, so it returns the same set as topSourcesFlow, taken as a one-time
     * snapshot.
     */
    suspend fun getFeedsSet(): Set<String> = parseLineSet(context.dataStore.data.first().get(TOP_SOURCES_KEY))

    suspend fun getStations(): List<Station> = PlaylistParser.parse(context.dataStore.data.first().get(STATIONS_KEY).orEmpty())

    /**
     * Load headlines mode setting from DataStore as a one-time snapshot.
     */
    suspend fun getHeadlinesMode(): Boolean =
        context.dataStore.data.first().get(HEADLINES_MODE_KEY) ?: false

    suspend fun getOfflineSavedArticles(): Boolean =
        context.dataStore.data.first().get(OFFLINE_SAVED_ARTICLES_KEY) ?: false

    suspend fun getPerSourceCap(): Int =
        context.dataStore.data.first().get(PER_SOURCE_CAP_KEY) ?: 0

    /**
     * Load refresh interval in seconds from DataStore as a one-time snapshot.
     */
    suspend fun getIntervalSeconds(): Int =
        nearestInterval(context.dataStore.data.first().get(INTERVAL_SECONDS_KEY) ?: 15)

    /**
     * Load background refresh interval in minutes from DataStore as a one-time snapshot.
     */
    suspend fun getBackgroundRefreshMinutes(): Int =
        MinutesRange.clamp(context.dataStore.data.first().get(BACKGROUND_REFRESH_MINUTES_KEY) ?: 0)

    /**
     * Load last station ID from DataStore as a one-time snapshot.
     */
    suspend fun getLastStationId(): String? = context.dataStore.data.first().get(LAST_STATION_ID_KEY)

    /**
     * All fields come from one Preferences instance, so they reflect a single consistent state.
     * The theme mode is not part of the snapshot.
     */
    suspend fun loadSnapshot(): PortableSettings {
        val preferences = context.dataStore.data.first()
        return PortableSettings(
            feeds = parseCommaList(preferences.get(FEEDS_KEY)),
            backendUrl = preferences.get(BACKEND_URL_KEY) ?: "",
            intervalSeconds = nearestInterval(preferences.get(INTERVAL_SECONDS_KEY) ?: 15),
            headlinesMode = preferences.get(HEADLINES_MODE_KEY) ?: false,
            offlineSavedArticles = preferences.get(OFFLINE_SAVED_ARTICLES_KEY) ?: false,
            perSourceCap = preferences.get(PER_SOURCE_CAP_KEY) ?: 0,
            topSources = parseLineSet(preferences.get(TOP_SOURCES_KEY)),
            stations = PlaylistParser.parse(preferences.get(STATIONS_KEY).orEmpty()),
            favoriteStationIds = parseLineSet(preferences.get(FAVORITE_STATION_IDS_KEY)),
            lastStationId = preferences.get(LAST_STATION_ID_KEY),
            backgroundRefreshMinutes = MinutesRange.clamp(preferences.get(BACKGROUND_REFRESH_MINUTES_KEY) ?: 0)
        )
    }

    /**
     * One edit call writes every field together, so readers never see a partly applied snapshot.
     * Keys absent from PortableSettings, such as the theme mode, are left as they are.
     */
    suspend fun saveSnapshot(settings: PortableSettings) {
        context.dataStore.edit {
            // Entries are trimmed and blanks dropped before joining with commas. An empty list
            // still reads back as the default feeds.
            it[FEEDS_KEY] = settings.feeds.map { feedUrl -> feedUrl.trim() }.filter { feedUrl -> feedUrl.isNotEmpty() }.joinToString(",")
            it[BACKEND_URL_KEY] = settings.backendUrl.trim()
            it[INTERVAL_SECONDS_KEY] = settings.intervalSeconds
            it[HEADLINES_MODE_KEY] = settings.headlinesMode
            it[OFFLINE_SAVED_ARTICLES_KEY] = settings.offlineSavedArticles
            it[PER_SOURCE_CAP_KEY] = settings.perSourceCap
            it[TOP_SOURCES_KEY] = settings.topSources.map { source -> source.trim() }.filter { source -> source.isNotEmpty() }.joinToString("\n")
            it[STATIONS_KEY] = PlaylistParser.serialize(settings.stations)
            it[FAVORITE_STATION_IDS_KEY] = settings.favoriteStationIds.map { stationId -> stationId.trim() }.filter { stationId -> stationId.isNotEmpty() }.joinToString("\n")
            if (settings.lastStationId != null) it[LAST_STATION_ID_KEY] = settings.lastStationId else it.remove(LAST_STATION_ID_KEY)
            it[BACKGROUND_REFRESH_MINUTES_KEY] = settings.backgroundRefreshMinutes
        }
    }
}
