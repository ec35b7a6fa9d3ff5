package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The news reader's settings as flows, over SettingsStore: the feeds, the backend, the priority
 * sources (SettingsStore's top sources) and whether they go first, headlines-only (compact) mode,
 * the per-feed article limit (0 is no limit), the refresh interval in seconds and the text size step.
 */
class FeedSettingsRepository(context: Context) {
    private val appContext = context.applicationContext
    @JvmField val store = SettingsStore(appContext)

    @JvmField val feedUrls: Flow<List<String>> = store.feedsFlow
    @JvmField val backendUrl: Flow<String> = store.backendUrlFlow
    @JvmField val priorityEnabled: Flow<Boolean> = appContext.dataStore.data.map { it[PRIORITY_ENABLED_KEY] ?: false }
    @JvmField val compactMode: Flow<Boolean> = store.headlinesModeFlow
    @JvmField val prioritySources: Flow<Set<String>> = store.topSourcesFlow
    @JvmField val fetchLimit: Flow<Int> = store.perSourceCapFlow
    @JvmField val refreshInterval: Flow<Int> = store.intervalSecondsFlow
    @JvmField val textSizeStep: Flow<Int> = appContext.dataStore.data.map { it[TEXT_SIZE_STEP_KEY] ?: 0 }

    private companion object {
        val PRIORITY_ENABLED_KEY = booleanPreferencesKey("priority_enabled")
        val TEXT_SIZE_STEP_KEY = intPreferencesKey("text_size_step")
    }
}
