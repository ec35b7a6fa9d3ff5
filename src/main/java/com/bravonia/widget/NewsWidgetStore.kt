package com.bravonia.widget

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** Each news widget's own config (feeds, headlines only, flip interval), stored per widget id. */
class NewsWidgetStore(context: Context) {
    private val prefs = context.getSharedPreferences("news_widgets", Context.MODE_PRIVATE)

    /** The saved config, or null when the widget has none (or it can't be read). */
    fun config(appWidgetId: Int): NewsWidgetConfig? = runCatching {
        val json = JSONObject(prefs.getString(key(appWidgetId), null) ?: return null)
        val feeds = json.getJSONArray("feeds")
        NewsWidgetConfig(
            (0 until feeds.length()).map { feeds.getString(it) },
            json.getBoolean("headlines"),
            json.getInt("intervalSeconds"),
        )
    }.getOrNull()

    fun saveConfig(appWidgetId: Int, config: NewsWidgetConfig) {
        val json = JSONObject()
            .put("feeds", JSONArray(config.feeds))
            .put("headlines", config.headlines)
            .put("intervalSeconds", config.intervalSeconds)
        prefs.edit().putString(key(appWidgetId), json.toString()).commit()
    }

    private fun key(appWidgetId: Int) = "widget_$appWidgetId"
}
