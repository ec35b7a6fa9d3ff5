package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The reader's news notification settings: on or off, the feeds that notify (items) among the feeds
 * the form listed (ids), and quiet hours from quietStartMinutes to quietEndMinutes (minutes of the day).
 */
data class ReaderSettings(
    @JvmField val enabled: Boolean,
    @JvmField val items: List<String>,
    @JvmField val ids: List<String>,
    @JvmField val quietHours: Boolean,
    @JvmField val quietStartMinutes: Int,
    @JvmField val quietEndMinutes: Int,
)

/** Reads and writes ReaderSettings in the app's shared preferences, under PreferenceKeys' keys. */
class ReaderSettingsStore(context: Context) {
    private val prefs = PrefsStore(context).prefs

    /** The current settings, then the settings after every change. */
    @JvmField
    val settingsFlow: Flow<ReaderSettings> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(load()) }
        trySend(load())
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun load(): ReaderSettings {
        val start = prefs.getInt(PreferenceKeys.QUIET_START, -1)
        val end = prefs.getInt(PreferenceKeys.QUIET_END, -1)
        return ReaderSettings(
            prefs.getBoolean(PreferenceKeys.ENABLED, true), prefs.lines(PreferenceKeys.FEEDS), prefs.lines(PreferenceKeys.FEED_LIST),
            start >= 0 && end >= 0 && start != end,
            if (start >= 0) start else DEFAULT_QUIET_START, if (end >= 0) end else DEFAULT_QUIET_END,
        )
    }

    /** Keeps settings where load and PreferenceKeys read them; quiet hours that are off are kept as none. */
    fun save(settings: ReaderSettings) {
        val editor = prefs.edit()
            .putBoolean(PreferenceKeys.ENABLED, settings.enabled)
            .putString(PreferenceKeys.FEEDS, settings.items.joinToString("\n"))
            .putString(PreferenceKeys.FEED_LIST, settings.ids.joinToString("\n"))
        if (settings.quietHours) {
            editor.putInt(PreferenceKeys.QUIET_START, settings.quietStartMinutes).putInt(PreferenceKeys.QUIET_END, settings.quietEndMinutes)
        } else {
            editor.remove(PreferenceKeys.QUIET_START).remove(PreferenceKeys.QUIET_END)
        }
        editor.apply()
    }

    companion object {
        const val DEFAULT_QUIET_START = 22 * 60
        const val DEFAULT_QUIET_END = 7 * 60
    }
}
