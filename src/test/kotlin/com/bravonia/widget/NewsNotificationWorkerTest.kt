/*
 * Runs `NewsNotificationWorker` directly against a local two-item RSS feed and checks what it
 * posts as the enabled flag in `PrefsStore` changes. A disabled run succeeds and posts nothing. An
 * enabled run posts one notification counting both items. A further run over the same feed finds
 * nothing new and posts nothing. The runs depend on their order, because the worker carries what
 * it has seen from one run to the next.
 */
package com.bravonia.widget

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import com.bravonia.notifications.NewsNotificationWorker
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PreferenceKeys
import unnamed.PrefsStore
import unnamed.SettingsStore
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NewsNotificationWorkerTest {
    @Test
    fun postsOneSilentNotificationForNewItemsAndNoneWhenDisabled() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Granted up front, so posting is not blocked on platforms that require this permission.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val rss = ("<rss><channel><title>Example</title><item><title>One</title><link>https://e.example/1</link></item>" +
            "<item><title>Two</title><link>https://e.example/2</link></item></channel></rss>").toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request to `/rss` gets the same two items, sent with their exact length.
        server.createContext("/rss") { it.sendResponseHeaders(200, rss.size.toLong()); it.responseBody.use { body -> body.write(rss) } }
        server.start()
        try {
            SettingsStore(context).setFeeds("http://127.0.0.1:${server.address.port}/rss")
            val prefs = PrefsStore(context).prefs
            val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
            // `doWork` is called without scheduling anything. Each call builds a new worker, so
            // anything kept between runs has to come from storage.
            fun run() = runBlocking { TestListenableWorkerBuilder<NewsNotificationWorker>(context).build().doWork() }

            // `commit` writes synchronously, so the worker reads the new value.
            prefs.edit().putBoolean(PreferenceKeys.ENABLED, false).commit()
            assertEquals(Result.success(), run())
            // The later count of 2 shows that this disabled run left both items unseen.
            assertEquals(0, notifications.allNotifications.size)

            prefs.edit().putBoolean(PreferenceKeys.ENABLED, true).commit()
            assertEquals(Result.success(), run())
            // `single` fails unless exactly one notification exists: one for both items, not one
            // per item.
            val posted = notifications.allNotifications.single()
            assertEquals("2 new articles", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
            // `GROUP_ALERT_SUMMARY` silences child notifications of a group.
            assertEquals(Notification.GROUP_ALERT_SUMMARY, posted.groupAlertBehavior)

            // Nothing is new on the next run, so nothing is posted.
            context.getSystemService(NotificationManager::class.java)!!.cancelAll()
            // Clearing the shadow's list first means a zero here counts only this run's posts.
            assertEquals(Result.success(), run())
            assertEquals(0, notifications.allNotifications.size)
        } finally {
            server.stop(0)
        }
    }
}
