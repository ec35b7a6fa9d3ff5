package com.bravonia.widget

import unnamed.SettingsStore

object NewsWidgetConfigs {
    /**
     * The saved config wins when present; the legacy config's feeds still act as the fallback
     * list.
     */
    fun migrate(saved: NewsWidgetConfig?, legacy: NewsWidgetConfig): NewsWidgetConfig =
        normalize(saved ?: legacy, legacy.feeds)

    fun normalize(config: NewsWidgetConfig, allowedCategoryIds: List<String>): NewsWidgetConfig {
        // Trimmed, non-blank feeds of the config; when there are none, the given fallback list is used.
        val feeds = config.feeds.map { it.trim() }.filter { it.isNotEmpty() }.toList()
            .ifEmpty { allowedCategoryIds.map { it.trim() }.filter { it.isNotEmpty() }.toList() }
        // The refresh interval always passes through SettingsStore.nearestInterval, even when
        // the feeds are unchanged.
        return config.copy(
            feeds = feeds,
            intervalSeconds = SettingsStore.nearestInterval(config.intervalSeconds),
        )
    }
}
