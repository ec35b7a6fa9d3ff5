/*
 * Bundles one news widget's id, config, size class and last-update time, which may be null.
 */
package com.bravonia.widget

internal data class NewsWidgetRender(
    val appWidgetId: Int,
    val config: NewsWidgetConfig,
    val lastUpdatedMillis: Long?,
    val sizeClass: WidgetSizeClass,
)
