/*
 * Bundles a feed string, its CacheKey list and a success flag; equality and copy come from the
 * data class.
 */
package com.bravonia.widget

import unnamed.CacheKey

data class FeedRefreshResult(
    val feed: String,
    val items: List<CacheKey>,
    val successful: Boolean,
)
