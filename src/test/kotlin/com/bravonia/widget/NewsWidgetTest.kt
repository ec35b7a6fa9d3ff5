/*
 * Holds the widget tests and the helpers they share with the config test. `PartialUpdateShadow`
 * stands in for the widget host, and `rss` builds feeds that `serveFeeds` serves from a map that
 * can change mid-test. `awaitRefresh` waits for the refresh work, and `headlines` reads the
 * flipper's rows. `NewsWidgetTest` places a widget on two local feeds and checks the merged
 * headlines, flipping and a refresh after a feed changes, and that a short widget hides sources.
 * It also checks that the player toggle reaches `PlayerService` with a token that passes
 * validation.
 */
package com.bravonia.widget

import com.bravonia.waitUntil
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.bravonia.R
import com.bravonia.player.PlayerService
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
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
import unnamed.UninitializedMarker

/**
 * Robolectric's widget host lacks partial updates and applies updates on the caller's thread; this one applies
 * partial updates to the shown view, and one update at a time, as a host does on its main thread.
 */
@Implements(AppWidgetManager::class)
class PartialUpdateShadow : ShadowAppWidgetManager() {
    @Implementation
    @Synchronized
    fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) {
        views.reapply(ApplicationProvider.getApplicationContext(), getViewFor(appWidgetId))
    }

    /**
     * Overridden only to take the same lock; the update itself is Robolectric's.
     */
    @Implementation
    @Synchronized
    override fun updateAppWidget(appWidgetId: Int, views: RemoteViews?) = super.updateAppWidget(appWidgetId, views)
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PartialUpdateShadow::class])
class NewsWidgetTest {
    @Test
    fun placedWidgetShowsTheServedFeedsFlipsAndRefreshes() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // A `ConcurrentHashMap` because the server thread reads bodies while the test swaps one
        // mid-run.
        val bodies = ConcurrentHashMap(mapOf("/one" to rss("First", "Third: a|b"), "/two" to rss("Second")))
        val server = serveFeeds(bodies)
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            // The config is saved for widget 1 ahead of placing it; the `false` and `15` are
            // passed as they stand.
            NewsWidgetStore(context).saveConfig(1, NewsWidgetConfig(listOf("$base/one", "$base/two"), false, 15))
            val manager = shadowOf(AppWidgetManager.getInstance(context))
            val id = manager.createWidget(BravoniaWidgetProvider::class.java, R.layout.news_widget)
            // Placing the widget asks for a refresh; its worker fetches the feeds and redraws the widget.
            awaitRefresh(context)
            // Headlines from both feeds form one list. "Third: a|b" checks that a colon and a pipe
            // come through unchanged.
            assertEquals(listOf("First", "Second", "Third: a|b"), headlines(manager, id))
            val flipper = manager.getViewFor(id).findViewById<ViewFlipper>(R.id.news_flipper)!!
            // The flipper starts on its first row.
            assertEquals("First", flipper.currentView.findViewById<TextView>(R.id.news_headline)!!.text.toString())

            // The receiver is called directly, with the id under "appWidgetId", the same key as
            // `AppWidgetManager.EXTRA_APPWIDGET_ID`.
            fun send(action: String) = WidgetActionReceiver().onReceive(context, Intent(action).putExtra("appWidgetId", id))
            send("com.bravonia.action.SHOW_NEXT")
            // `flipper` is the same view object as before, so this change shows the actions were
            // applied in place by partial updates.
            assertEquals(1, flipper.displayedChild)
            send("com.bravonia.action.SHOW_PREVIOUS")
            assertEquals(0, flipper.displayedChild)

            // The next fetch of `/two` serves "Fourth" in place of "Second".
            bodies["/two"] = rss("Fourth")
            send("com.bravonia.action.REFRESH")
            awaitRefresh(context)
            // "Second" is replaced, while the rows from feed one keep their places.
            assertEquals(listOf("First", "Fourth", "Third: a|b"), headlines(manager, id))

            // Below 110 dp high the widget takes its small layout: the same headlines, without their sources.
            AppWidgetManager.getInstance(context).updateAppWidgetOptions(id, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 100) })
            send("com.bravonia.action.REFRESH")
            awaitRefresh(context)
            assertEquals(listOf("First", "Fourth", "Third: a|b"), headlines(manager, id))
            // `findViewById` finds only the first source view in the tree, so only the first row
            // is checked.
            assertEquals(View.GONE, manager.getViewFor(id).findViewById<View>(R.id.news_source)!!.visibility)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun playerButtonsReachThePlayerServiceWithAValidToken() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The player action goes through the same receiver as the news actions.
        WidgetActionReceiver().onReceive(context, Intent("com.bravonia.player.widget.action.TOGGLE"))
        val started = shadowOf(context).nextStartedService
        assertEquals(PlayerService::class.java.name, started.component!!.className)
        assertEquals(PlayerService.ACTION_TOGGLE, started.action)
        // The token extra must pass `UninitializedMarker.INSTANCE.isValidToken`.
        assertTrue(UninitializedMarker.INSTANCE.isValidToken(started.getStringExtra(PlayerService.EXTRA_TOKEN)))
    }
}

/**
 * One item per title. Each link comes from the title's `hashCode`, so the same title gets the same
 * link on every call, including after a feed is swapped.
 */
internal fun rss(vararg titles: String) = "<rss><channel><title>T</title>" +
    titles.joinToString("") { "<item><title>$it</title><link>https://news.example/${it.hashCode()}</link></item>" } + "</channel></rss>"

/** Serves each path's body (read at each request) from 127.0.0.1. */
internal fun serveFeeds(bodies: Map<String, String>): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    // One handler at "/" serves every path and looks the body up by exact path, so a change to
    // `bodies` shows on the next request.
    createContext("/") { exchange ->
        val body = bodies[exchange.requestURI.path]?.toByteArray()
        // An unknown path gives 404 with length -1, which tells `HttpServer` there is no body.
        exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
        // The response stream is closed in both cases, which ends the exchange.
        exchange.responseBody.use { if (body != null) it.write(body) }
    }
    // The server is already started on return; the caller must stop it.
    start()
}

/** Waits for the widget refresh that was last asked for. */
internal fun awaitRefresh(context: Context) {
    val work = WorkManager.getInstance(context)
    // Waits until every work item under `NOW_WORK_NAME` has finished. With none enqueued, `all` is
    // true and the wait returns at once.
    waitUntil("the widget refresh") { work.getWorkInfosForUniqueWork(WidgetRefreshWorker.NOW_WORK_NAME).get().all { it.state.isFinished } }
}

/** The headlines the placed widget's flipper holds, in order. */
internal fun headlines(manager: ShadowAppWidgetManager, id: Int): List<String> {
    val flipper = manager.getViewFor(id).findViewById<ViewFlipper>(R.id.news_flipper)!!
    // Reads each child's headline text in child order, which is the order the flipper shows them.
    return (0 until flipper.childCount).map { flipper.getChildAt(it).findViewById<TextView>(R.id.news_headline)!!.text.toString() }
}
