/*
 * Holds the channel (possibly none), the playing flag, and error and now-playing texts that
 * default to null.
 */
package com.bravonia.widget

import unnamed.Channel

data class PlayerWidgetState(
    val station: Channel?,
    val isPlaying: Boolean,
    val errorText: String? = null,
    val nowPlaying: String? = null,
)
