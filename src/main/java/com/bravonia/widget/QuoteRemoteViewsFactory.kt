package com.bravonia.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.bravonia.R

/** The quote widget's one row: today's quote and its author, sized to the placed widget. */
class QuoteRemoteViewsFactory(
    private val context: Context,
    private val appWidgetId: Int,
) : RemoteViewsService.RemoteViewsFactory {
    private var quote: QuoteItem? = null

    override fun onCreate() {}

    override fun onDataSetChanged() {
        quote = QuoteRepository.INSTANCE.today(context)
    }

    override fun onDestroy() {}

    override fun getCount(): Int = if (quote == null) 0 else 1

    override fun getViewAt(position: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.quote_widget_item)
        val item = quote ?: return views
        val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
        val type = quoteWidgetTypography(
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250),
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110),
            item.quote.length + item.author.length,
            context.resources.displayMetrics.density,
        )
        val byline = if (item.author.isEmpty()) "" else "— ${item.author}"
        views.setTextViewText(R.id.quote_text, if (type.authorOnOwnLine) item.quote else "${item.quote} $byline".trim())
        views.setTextViewTextSize(R.id.quote_text, TypedValue.COMPLEX_UNIT_SP, type.quoteSp)
        views.setInt(R.id.quote_text, "setMaxLines", type.maxLines)
        views.setTextViewText(R.id.quote_author, byline)
        views.setTextViewTextSize(R.id.quote_author, TypedValue.COMPLEX_UNIT_SP, type.authorSp)
        views.setViewVisibility(R.id.quote_author, if (type.authorOnOwnLine && byline.isNotEmpty()) View.VISIBLE else View.GONE)
        return views
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true
}
