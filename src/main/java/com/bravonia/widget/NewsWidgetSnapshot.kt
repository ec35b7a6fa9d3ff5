/*
 * Pairs a list of cache keys with a single last-updated time in milliseconds.
 */
package com.bravonia.widget

import unnamed.CacheKey

data class NewsWidgetSnapshot(
    val items: List<CacheKey>,
    val lastUpdatedMillis: Long,
)
