/*
 * Checks that the notification form on the reader's settings screen saves exactly what
 * NewsNotificationWorker later goes by. Before each test, a local HTTP server serves two small RSS
 * feeds, the feed list points at them, PrefsStore is wiped, and the process is restarted with the
 * notification permission granted. The test first turns notifications off and sees the worker post
 * nothing. It then turns them back on with the second feed unticked and sees a single notification
 * that lists only the first feed's two items.
 */
package com.bravonia.notifications

import com.bravonia.PATIENCE_MS
import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import com.bravonia.HomeActivity
import com.bravonia.startProcess
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.PrefsStore
import unnamed.ReaderSettingsStore
import unnamed.SettingsStore
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class NotificationSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Port 0 lets the system choose a free port; the feed URLs read the port back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private lateinit var feeds: List<String>

    /**
     * Each feed has two items titled "<title> one" and "<title> two", which the last assertion
     * expects for Alpha. The body is built once, and its byte length is sent as the content
     * length.
     */
    private fun serve(path: String, title: String) {
        val rss = ("<rss><channel><title>$title</title><item><title>$title one</title><link>https://e.example/$path/1</link></item>" +
            "<item><title>$title two</title><link>https://e.example/$path/2</link></item></channel></rss>").toByteArray()
        server.createContext("/$path") { it.sendResponseHeaders(200, rss.size.toLong()); it.responseBody.use { body -> body.write(rss) } }
    }

    @Before
    fun twoFeeds() = runBlocking {
        serve("alpha", "Alpha")
        serve("beta", "Beta")
        server.start()
        feeds = listOf("alpha", "beta").map { "http://127.0.0.1:${server.address.port}/$it" }
        SettingsStore(context).setFeeds(feeds.joinToString(","))
        PrefsStore(context).prefs.edit().clear().commit()
        startProcess()
        // Granted so that a notification the worker posts is not held back for lack of the
        // permission.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() = server.stop(0)

    // The form is part of the reader's settings screen on home page 0.
    private fun openSection(store: ReaderSettingsStore): ActivityController<HomeActivity> {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitUntil(PATIENCE_MS) { runCatching { compose.onNodeWithText("Save notification settings").assertExists() }.isSuccess }
        return controller
    }

    /**
     * Calls the worker's doWork directly, outside WorkManager scheduling, and blocks until it
     * returns its Result.
     */
    private fun runWorker() = runBlocking { TestListenableWorkerBuilder<NewsNotificationWorker>(context).build().doWork() }

    @Test
    fun savedSettingsAreWhatTheWorkerGoesBy() {
        val store = ReaderSettingsStore(context)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

        val first = openSection(store)
        // The assertion below shows that one tap, followed by a save, leaves notifications
        // disabled.
        compose.onNodeWithText("Notify about new articles").performClick()
        compose.onNodeWithText("Save notification settings").performClick()
        compose.waitForIdle()
        assertFalse(store.load().enabled)
        // The first activity is torn down before the worker runs and before the section is opened
        // again.
        first.pause().stop().destroy()
        // With notifications off, the worker still reports success but posts nothing.
        assertEquals(Result.success(), runWorker())
        assertEquals(0, notifications.allNotifications.size)

        // On again, with the second feed unticked (no quiet hours are set): only the first feed's items notify.
        openSection(store)
        compose.onNodeWithText("Notify about new articles").performClick()
        // Feed checkboxes are labelled with their URLs; this tap unticks the second feed.
        compose.onNodeWithText(feeds[1]).performClick()
        compose.onNodeWithText("Save notification settings").performClick()
        compose.waitForIdle()
        val saved = store.load()
        // items keeps only the ticked feed, while ids still lists both feeds in the saved order.
        assertEquals(listOf(feeds[0]), saved.items)
        assertEquals(feeds, saved.ids)
        assertEquals(Result.success(), runWorker())
        // single() fails if the worker posted no notification or more than one; the lines read
        // here are the inbox-style text lines of that one notification.
        val lines = notifications.allNotifications.single().extras.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES)!!
        // Only the text after the first " · " is compared (the whole line if there is none). Both
        // Alpha items must appear, in this order, and no Beta item.
        assertEquals(listOf("Alpha one", "Alpha two"), lines.map { it.toString().substringAfter(" · ") })
    }
}
