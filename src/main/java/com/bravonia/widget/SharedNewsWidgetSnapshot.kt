package com.bravonia.widget

import unnamed.CacheKey

/** The stored widget snapshot: the items of each feed and when the snapshot was last fetched. */
data class SharedNewsWidgetSnapshot(
    val itemsByFeed: Map<String, List<CacheKey>>,
    val lastUpdatedMillis: Long,
)
