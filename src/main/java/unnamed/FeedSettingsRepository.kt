package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The news reader's view of SettingsStore, as flows: the feeds, the backend, the priority sources
 * (the top sources) and whether they go first, headlines-only (compact) mode, the per-feed article
 * limit (0 is no limit), the refresh interval in seconds and the text size step.
 */
class FeedSettingsRepository(context: Context) : SettingsStore(context.applicationContext) {
    private val appContext = context.applicationContext

    @JvmField val feedUrls: Flow<List<String>> = feedsFlow
    @JvmField val backendUrl: Flow<String> = backendUrlFlow
    @JvmField val priorityEnabled: Flow<Boolean> = appContext.dataStore.data.map { it[PRIORITY_ENABLED_KEY] ?: false }
    @JvmField val compactMode: Flow<Boolean> = headlinesModeFlow
    @JvmField val prioritySources: Flow<Set<String>> = topSourcesFlow
    @JvmField val fetchLimit: Flow<Int> = perSourceCapFlow
    @JvmField val refreshInterval: Flow<Int> = intervalSecondsFlow
    @JvmField val textSizeStep: Flow<Int> = appContext.dataStore.data.map { it[TEXT_SIZE_STEP_KEY] ?: 0 }

    suspend fun setPriorityEnabled(enabled: Boolean) {
        appContext.dataStore.edit { it[PRIORITY_ENABLED_KEY] = enabled }
    }

    suspend fun setTextSizeStep(step: Int) {
        appContext.dataStore.edit { it[TEXT_SIZE_STEP_KEY] = step }
    }

    private companion object {
        val PRIORITY_ENABLED_KEY = booleanPreferencesKey("priority_enabled")
        val TEXT_SIZE_STEP_KEY = intPreferencesKey("text_size_step")
    }
}
