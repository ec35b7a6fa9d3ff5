/*
 * Writes and restores the app's backup as UTF-8 JSON. encode gathers the settings snapshot, the
 * news notification switch and the stored article records into one versioned object, and export
 * writes those bytes on the IO dispatcher. decoder returns an ImportDecoder that first parses and
 * checks the file's structure. It then restores the saved articles, and writes the settings in one
 * DataStore edit only after that has succeeded, so a file with a bad article leaves the settings
 * untouched.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The backup file: a JSON object with the settings snapshot (PortableSettings; stations as M3U
 * text), the news notification switch and the saved articles as their stored records.
 */
object BackupFile {
    /**
     * Written into every backup; decoding refuses any file whose version differs.
     */
    private const val VERSION = 1

    /** The backup of the settings and saved articles as they are now. */
    suspend fun encode(context: Context): ByteArray {
        val settings = SettingsStore(context.applicationContext).loadSnapshot()
        val articles = OfflineArticleStore(context.applicationContext).readAllArticleIds()
        val json = JSONObject()
            .put("version", VERSION)
            .put("settings", JSONObject()
                .put("feeds", JSONArray(settings.feeds))
                .put("backendUrl", settings.backendUrl)
                .put("intervalSeconds", settings.intervalSeconds)
                .put("headlinesMode", settings.headlinesMode)
                .put("offlineSavedArticles", settings.offlineSavedArticles)
                .put("perSourceCap", settings.perSourceCap)
                .put("topSources", JSONArray(settings.topSources))
                .put("stations", PlaylistParser.serialize(settings.stations))
                .put("favoriteStationIds", JSONArray(settings.favoriteStationIds))
                .put("lastStationId", settings.lastStationId ?: JSONObject.NULL)
                .put("backgroundRefreshMinutes", settings.backgroundRefreshMinutes))
            .put("newsNotifications", PrefsStore(context).prefs.getBoolean(PreferenceKeys.ENABLED, true))
            .put("articles", JSONArray(articles))
        // Encoded as UTF-8, the same charset the decoder reads with.
        return json.toString().toByteArray(Charsets.UTF_8)
    }

    /** Writes the backup to the document the user picked (SuspendLambdaTask kind 6); false when it can't be opened. */
    @Suppress("UNCHECKED_CAST")
    suspend fun export(context: Context, uri: Uri): Boolean {
        val bytes = encode(context)
        val write = SuspendLambdaTask(context, uri, bytes, null, 6.toByte()) as suspend (CoroutineScope) -> Any?
        return withContext(Dispatchers.IO) { write(this) } != null
    }

    /**
     * Restores a backup: the saved articles (all or none), then the settings (SuspendLambdaTask kind
     * 13 in one edit). Counts the settings, stations and articles restored.
     */
    @Suppress("UNCHECKED_CAST")
    fun decoder(context: Context) = ImportDecoder { bytes ->
        val json: JSONObject
        val settingsJson: JSONObject
        val articles = LinkedHashSet<String>()
        try {
            json = JSONObject(String(bytes, Charsets.UTF_8))
            // A missing version makes getInt throw a JSONException, which is reported below as
            // "Not a backup"; a present but different version gets its own message.
            if (json.getInt("version") != VERSION) throw InvalidBackupException("Unknown backup version")
            settingsJson = json.getJSONObject("settings")
            // Articles are optional. The LinkedHashSet keeps file order and drops repeated
            // records, so the count reported at the end counts each distinct record once.
            json.optJSONArray("articles")?.let { array -> for (i in 0 until array.length()) articles += array.getString(i) }
        } catch (e: JSONException) {
            // Any JSON error while reading the version, the settings object or the articles is
            // rethrown as InvalidBackupException with the parse error as its cause.
            throw InvalidBackupException("Not a backup", e)
        }
        val settings = PortableSettings(
            feeds = settingsJson.optJSONArray("feeds").strings(),
            backendUrl = settingsJson.optString("backendUrl"),
            intervalSeconds = settingsJson.optInt("intervalSeconds", 15),
            headlinesMode = settingsJson.optBoolean("headlinesMode"),
            offlineSavedArticles = settingsJson.optBoolean("offlineSavedArticles"),
            perSourceCap = settingsJson.optInt("perSourceCap"),
            topSources = settingsJson.optJSONArray("topSources").strings().toSet(),
            stations = PlaylistParser.parse(settingsJson.optString("stations")),
            favoriteStationIds = settingsJson.optJSONArray("favoriteStationIds").strings().toSet(),
            lastStationId = if (settingsJson.isNull("lastStationId")) null else settingsJson.optString("lastStationId"),
            backgroundRefreshMinutes = settingsJson.optInt("backgroundRefreshMinutes"),
        )
        val app = context.applicationContext
        try {
            // Runs before the settings edit, so an invalid article aborts the import before any
            // setting is written.
            OfflineArticleStore(app).parseSavedArticles(articles)
        } catch (e: ArticleFormatException) {
            throw InvalidBackupException("Invalid saved article", e)
        }
        val store = SettingsStore(app)
        app.dataStore.edit(SuspendLambdaTask(settings, store, null, 13.toByte()) as suspend (MutablePreferences) -> Unit)
        // The player station is the first restored station whose id equals lastStationId, or null.
        // firstCount is the number of keys in the settings object, including any this code doesn't
        // read.
        ImportedBackup(
            json.optBoolean("newsNotifications", true),
            settings.stations.firstOrNull { it.id == settings.lastStationId },
            settingsJson.length(),
            settings.stations.size,
            articles.size,
        )
    }

    /**
     * A missing array gives an empty list, so absent lists restore as empty.
     */
    private fun JSONArray?.strings(): List<String> =
        if (this == null) emptyList() else (0 until length()).map { getString(it) }
}
