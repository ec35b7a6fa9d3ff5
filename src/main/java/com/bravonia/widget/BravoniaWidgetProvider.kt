package com.bravonia.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import com.bravonia.R
import unnamed.PrefsStore
import unnamed.buildEntries
import unnamed.distinctKeys

/** The news widget: headlines of its feeds in a flipper, with previous, next and refresh buttons. */
class BravoniaWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { update(context, it) }
        WidgetRefreshWorker.refreshNow(context, appWidgetIds)
    }

    override fun onEnabled(context: Context) = WidgetRefreshWorker.reconcile(context)

    override fun onDisabled(context: Context) = WidgetRefreshWorker.reconcile(context)

    companion object {
        private const val MAX_ITEMS = 20

        /** Redraws every news widget from the stored snapshot and asks for a fresh fetch of all of them. */
        fun refreshAll(context: Context) {
            val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, BravoniaWidgetProvider::class.java))
            ids.forEach { update(context, it) }
            WidgetRefreshWorker.refreshNow(context, null)
        }

        /** Draws one news widget from its config and the stored snapshot. */
        fun update(context: Context, appWidgetId: Int) {
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, render(context, appWidgetId))
        }

        /** The feeds a widget shows: its config's, or without one every feed the snapshot holds. */
        fun feedsFor(context: Context, appWidgetId: Int): List<String> =
            NewsWidgetStore(context).config(appWidgetId)?.feeds?.distinctKeys()
                ?: PrefsStore(context).loadSnapshot()?.itemsByFeed?.keys?.toList().orEmpty()

        private fun render(context: Context, appWidgetId: Int): RemoteViews {
            val views = newsWidgetRemoteViews(context, appWidgetId)
            val config = NewsWidgetStore(context).config(appWidgetId)
            val items = PrefsStore(context).loadSnapshot().buildEntries(feedsFor(context, appWidgetId), 0, MAX_ITEMS)
            val showSource = config?.headlines != true && sizeClass(context, appWidgetId) == WidgetSizeClass.LARGE
            views.removeAllViews(R.id.news_flipper)
            for (item in items) {
                val row = RemoteViews(context.packageName, R.layout.news_widget_item)
                row.setTextViewText(R.id.news_headline, item.title)
                row.setTextViewText(R.id.news_source, item.source)
                row.setViewVisibility(R.id.news_source, if (showSource) View.VISIBLE else View.GONE)
                if (item.path.isNotEmpty()) {
                    val open = Intent(Intent.ACTION_VIEW, Uri.parse(item.path))
                    row.setOnClickPendingIntent(R.id.news_headline, PendingIntent.getActivity(context, item.path.hashCode(), open, PendingIntent.FLAG_IMMUTABLE))
                }
                views.addView(R.id.news_flipper, row)
            }
            views.setViewVisibility(R.id.news_empty, if (items.isEmpty()) View.VISIBLE else View.GONE)
            config?.let { views.setInt(R.id.news_flipper, "setFlipInterval", it.intervalSeconds * 1000) }
            views.setOnClickPendingIntent(R.id.news_previous, action(context, appWidgetId, "com.bravonia.action.SHOW_PREVIOUS"))
            views.setOnClickPendingIntent(R.id.news_next, action(context, appWidgetId, "com.bravonia.action.SHOW_NEXT"))
            views.setOnClickPendingIntent(R.id.news_refresh, action(context, appWidgetId, "com.bravonia.action.REFRESH"))
            return views
        }

        private fun action(context: Context, appWidgetId: Int, action: String): PendingIntent {
            val intent = Intent(context, WidgetActionReceiver::class.java).setAction(action).putExtra("appWidgetId", appWidgetId)
            intent.data = Uri.parse("bravonia-widget://news/$appWidgetId/$action")
            return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}

/** A widget below 110dp high is small: its headlines come without their source. */
internal fun sizeClass(context: Context, appWidgetId: Int): WidgetSizeClass {
    val height = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
        .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
    return if (height < 110) WidgetSizeClass.SMALL else WidgetSizeClass.LARGE
}

/** The news widget's RemoteViews with no content yet: the base of both full and partial updates. */
fun newsWidgetRemoteViews(context: Context, appWidgetId: Int): RemoteViews =
    RemoteViews(context.packageName, if (sizeClass(context, appWidgetId) == WidgetSizeClass.SMALL) R.layout.news_widget_small else R.layout.news_widget)
