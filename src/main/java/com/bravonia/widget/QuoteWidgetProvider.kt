package com.bravonia.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.bravonia.R

/** The quote widget: a one-row list that QuoteRemoteViewsService fills with today's quote. */
class QuoteWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            val service = Intent(context, QuoteRemoteViewsService::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            // The data makes each widget's intent distinct, so each gets its own factory.
            service.data = Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME))
            val views = RemoteViews(context.packageName, R.layout.quote_widget)
            views.setRemoteAdapter(R.id.quote_list, service)
            appWidgetManager.updateAppWidget(id, views)
            appWidgetManager.notifyAppWidgetViewDataChanged(id, R.id.quote_list)
        }
    }
}
