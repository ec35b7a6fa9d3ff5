/*
 * Holds feed strings, a headlines flag and an Int interval, compared by value as a data class.
 */
package com.bravonia.widget

data class NewsWidgetConfig(
    val feeds: List<String>,
    val headlines: Boolean,
    val intervalSeconds: Int,
)
