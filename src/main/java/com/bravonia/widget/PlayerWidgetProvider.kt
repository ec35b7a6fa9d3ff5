package com.bravonia.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.bravonia.R
import unnamed.Channel

/** The player widget: the station's logo and name, what plays or the failure, and previous, play/pause and next buttons for PlayerService. */
class PlayerWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetManager.updateAppWidget(appWidgetIds, render(context, lastState))
    }

    companion object {
        @Volatile
        private var lastState = PlayerWidgetState(null, false)

        /** Shows the station, whether it plays, its failure and what plays on every player widget. */
        fun updateAll(context: Context, station: Channel?, isPlaying: Boolean, errorText: String? = null, nowPlaying: String? = null) {
            lastState = PlayerWidgetState(station, isPlaying, errorText, nowPlaying)
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, PlayerWidgetProvider::class.java))
            if (ids.isNotEmpty()) manager.updateAppWidget(ids, render(context, lastState))
        }

        private fun render(context: Context, state: PlayerWidgetState): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.player_widget)
            views.setTextViewText(R.id.player_station, state.station?.title ?: context.getString(R.string.player_widget_no_station))
            // The logo that PlayerService stored in the widget image cache (SuspendLambdaTask kind 10), or none.
            views.setImageViewBitmap(R.id.player_logo, state.station?.logoUrl?.let { WidgetImageCache.get(context, it) })
            val status = state.errorText ?: state.nowPlaying
                ?: context.getString(if (state.isPlaying) R.string.player_widget_playing else R.string.player_widget_paused)
            views.setTextViewText(R.id.player_status, status)
            views.setImageViewResource(R.id.player_toggle, if (state.isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
            views.setOnClickPendingIntent(R.id.player_prev, action(context, "com.bravonia.player.widget.action.PREV"))
            views.setOnClickPendingIntent(R.id.player_toggle, action(context, "com.bravonia.player.widget.action.TOGGLE"))
            views.setOnClickPendingIntent(R.id.player_next, action(context, "com.bravonia.player.widget.action.NEXT"))
            return views
        }

        private fun action(context: Context, action: String): PendingIntent = PendingIntent.getBroadcast(
            context, action.hashCode(), Intent(context, WidgetActionReceiver::class.java).setAction(action),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }
}
