package com.bravonia.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.bravonia.R
import com.bravonia.player.PlayerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import unnamed.CacheKey
import unnamed.PrefsStore
import unnamed.UninitializedMarker

/** Robolectric's widget host lacks partial updates; this one applies them to the shown view. */
@Implements(AppWidgetManager::class)
class PartialUpdateShadow : ShadowAppWidgetManager() {
    @Implementation
    fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) {
        views.reapply(ApplicationProvider.getApplicationContext(), getViewFor(appWidgetId))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PartialUpdateShadow::class])
class NewsWidgetTest {
    @Test
    fun nextAndPreviousFlipTheHeadlines() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Nothing listens on port 9, so the refresh that placing the widget starts fails at once.
        val feed = "http://127.0.0.1:9/rss"
        val other = "http://127.0.0.1:9/atom"
        fun item(title: String, n: Int) = CacheKey(title, "https://news.example/$n", feed, if (n == 2) null else "About $n", "", 1_700_000_000_000L + n)
        val stored = SharedNewsWidgetSnapshot(mapOf(feed to listOf(item("First", 1), item("Third: a|b", 3)), other to listOf(item("Second", 2))), 1L)
        PrefsStore(context).prefs.edit().putString("snapshot", SharedNewsWidgetSnapshotCodec.INSTANCE.encode(stored)).commit()
        assertEquals(stored, PrefsStore(context).loadSnapshot())
        NewsWidgetStore(context).saveConfig(1, NewsWidgetConfig(listOf(feed, other), false, 15))

        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(BravoniaWidgetProvider::class.java, R.layout.news_widget)
        // Placing the widget also asks for a refresh; its worker redraws the widget, so wait for it first.
        val work = WorkManager.getInstance(context)
        val deadline = System.currentTimeMillis() + 10_000
        while (work.getWorkInfosForUniqueWork(WidgetRefreshWorker.NOW_WORK_NAME).get().any { !it.state.isFinished } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val flipper = manager.getViewFor(id).findViewById<ViewFlipper>(R.id.news_flipper)!!
        val headlines = (0 until flipper.childCount).map { flipper.getChildAt(it).findViewById<TextView>(R.id.news_headline)!!.text.toString() }
        assertEquals(listOf("First", "Second", "Third: a|b"), headlines.distinct())
        assertEquals("First", flipper.currentView.findViewById<TextView>(R.id.news_headline)!!.text.toString())

        fun send(action: String) = WidgetActionReceiver().onReceive(context, Intent(action).putExtra("appWidgetId", id))
        send("com.bravonia.action.SHOW_NEXT")
        assertEquals(1, flipper.displayedChild)
        send("com.bravonia.action.SHOW_PREVIOUS")
        assertEquals(0, flipper.displayedChild)
    }

    @Test
    fun playerButtonsReachThePlayerServiceWithAValidToken() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        WidgetActionReceiver().onReceive(context, Intent("com.bravonia.player.widget.action.TOGGLE"))
        val started = shadowOf(context).nextStartedService
        assertEquals(PlayerService::class.java.name, started.component!!.className)
        assertEquals(PlayerService.ACTION_TOGGLE, started.action)
        assertTrue(UninitializedMarker.INSTANCE.isValidToken(started.getStringExtra(PlayerService.EXTRA_TOKEN)))
    }
}
