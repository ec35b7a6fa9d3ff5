/*
 * Opens `NewsWidgetConfigActivity` for a widget that is already placed, using the partial-update
 * shadow and a test WorkManager. In the first test the feeds are stored, a snapshot is synced and
 * the widget shows both feeds; then feed two is deselected, headlines only and 60 seconds are
 * chosen and the config is saved. It checks the stored `NewsWidgetConfig`, the OK result carrying
 * the widget id, and that the widget now shows one headline without its source. The second test
 * backs out and expects a cancel with nothing stored.
 */
package com.bravonia.widget

import com.bravonia.PATIENCE_MS
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ViewFlipper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.bravonia.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import unnamed.SettingsStore
import unnamed.SnapshotRequest
import unnamed.WidgetSnapshotRepository

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PartialUpdateShadow::class])
class NewsWidgetConfigActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun saveStoresTheConfigThatTheWidgetThenShows() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Refresh work that the widget enqueues runs on the test WorkManager, where `awaitRefresh`
        // reads its state.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val server = serveFeeds(mapOf("/one" to rss("One"), "/two" to rss("Two")))
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            runBlocking {
                SettingsStore(context).setFeeds("$base/one,$base/two")
                // The snapshot is filled from both feeds before the widget is placed.
                WidgetSnapshotRepository(context).syncSnapshot(SnapshotRequest(listOf("$base/one", "$base/two"), base, 0, emptyList()), 20)
            }
            val manager = shadowOf(AppWidgetManager.getInstance(context))
            // Placing the widget through the shadow makes the provider draw it and ask for a
            // refresh.
            val id = manager.createWidget(BravoniaWidgetProvider::class.java, R.layout.news_widget)
            awaitRefresh(context)
            assertEquals(listOf("One", "Two"), headlines(manager, id))

            val intent = Intent(context, NewsWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            val activity = Robolectric.buildActivity(NewsWidgetConfigActivity::class.java, intent).setup().get()
            // The screen may fill in asynchronously, so the test waits for "Save". `runCatching`
            // turns a failed assertion into false for `waitUntil`.
            compose.waitUntil(PATIENCE_MS) { runCatching { compose.onNodeWithText("Save").assertExists() }.isSuccess }
            // Going by the config saved below, tapping this feed deselects it and leaves only
            // `$base/one`.
            compose.onNodeWithText("$base/two").performClick()
            compose.onNodeWithText("Headlines only").performClick()
            compose.onNodeWithText("60 seconds").performClick()
            compose.onNodeWithText("Save").performClick()
            compose.waitUntil(PATIENCE_MS) { activity.isFinishing }

            // The `true` and `60` match the "Headlines only" and "60 seconds" choices made above.
            assertEquals(NewsWidgetConfig(listOf("$base/one"), true, 60), NewsWidgetStore(context).config(id))
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The result intent must carry the widget's id; 0 is only the fallback when the extra
            // is absent.
            assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
            // There is no `awaitRefresh` here, so the widget must already have been redrawn by the
            // time the activity finished.
            assertEquals(listOf("One"), headlines(manager, id))
            val row = manager.getViewFor(id).findViewById<ViewFlipper>(R.id.news_flipper)!!.getChildAt(0)
            // In headlines-only mode the first row's source view is hidden.
            assertEquals(View.GONE, row.findViewById<View>(R.id.news_source)!!.visibility)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun backingOutCancels() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Widget 7 was never placed, yet the screen still opens for it.
        val intent = Intent(context, NewsWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val activity = Robolectric.buildActivity(NewsWidgetConfigActivity::class.java, intent).setup().get()
        compose.waitUntil(PATIENCE_MS) { runCatching { compose.onNodeWithText("Save").assertExists() }.isSuccess }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // Backing out stores no config for the id.
        assertEquals(null, NewsWidgetStore(context).config(7))
    }
}
