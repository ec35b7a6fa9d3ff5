/*
 * Exercises refresh scheduling and the reader refresh worker under Robolectric with WorkManager's
 * test harness. One test schedules a refresh while the stored interval is zero and waits for the
 * work to cancel itself. Another serves two RSS documents from a local HTTP server and checks what
 * the worker writes into the widget snapshot store. The last checks that reconciling keeps
 * periodic widget work only while a news widget is placed.
 */
package com.bravonia.widget

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.bravonia.reader.ReaderRefreshWorker
import com.bravonia.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RefreshScheduler
import unnamed.SettingsStore
import unnamed.WidgetSnapshotRepository
import android.appwidget.AppWidgetManager
import com.bravonia.R
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ReaderRefreshWorkerTest {
    @Test
    fun zeroIntervalCancelsTheScheduledRefresh() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This must run before WorkManager.getInstance and before scheduling, so both use the test
        // WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Scheduled for every 30 minutes while the stored setting is 0: the first run cancels its own work.
        RefreshScheduler.schedule(context, 30)
        val work = WorkManager.getInstance(context)
        // The condition holds only once exactly one work item has this unique name and its state
        // is CANCELLED, because single() requires one entry.
        waitUntil("the refresh cancelled") { work.getWorkInfosForUniqueWork("bravonia_reader_background_refresh").get().single().state == WorkInfo.State.CANCELLED }
        // Even with the zero setting, a direct doWork call is expected to succeed rather than
        // retry or fail.
        assertEquals(Result.success(), TestListenableWorkerBuilder<ReaderRefreshWorker>(context).build().doWork())
    }

    @Test
    fun anIntervalSyncsTheFeedsIntoTheSnapshot() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val rss = "<rss><channel><title>Example</title><item><title>One</title><link>https://e.example/1</link></item></channel></rss>".toByteArray()
        // Port 0 lets the system pick a free port, which is read back later through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val empty = "<rss><channel><title>Example</title></channel></rss>".toByteArray()
        server.createContext("/rss") { it.sendResponseHeaders(200, rss.size.toLong()); it.responseBody.use { body -> body.write(rss) } }
        server.createContext("/empty") { it.sendResponseHeaders(200, empty.size.toLong()); it.responseBody.use { body -> body.write(empty) } }
        server.start()
        try {
            val feed = "http://127.0.0.1:${server.address.port}/rss"
            // The feed URL stored here is the same string used later as the snapshot key, so the
            // lookup on the next lines finds it.
            SettingsStore(context).setFeeds(feed)
            SettingsStore(context).setBackgroundRefreshMinutes(30)
            assertEquals(Result.success(), TestListenableWorkerBuilder<ReaderRefreshWorker>(context).build().doWork())
            assertEquals(listOf("One"), WidgetSnapshotRepository(context).loadSnapshotsFor(listOf(feed))[feed]!!.map { it.title })
            // A feed with no items leaves nothing pending, so the run succeeds rather than retrying.
            SettingsStore(context).setFeeds("http://127.0.0.1:${server.address.port}/empty")
            assertEquals(Result.success(), TestListenableWorkerBuilder<ReaderRefreshWorker>(context).build().doWork())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun reconcileKeepsThePeriodicWidgetRefreshOnlyWhileANewsWidgetIsPlaced() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val work = WorkManager.getInstance(context)
        // The states are fetched on every call, so each check sees the effect of the latest
        // reconcile.
        fun periodic() = work.getWorkInfosForUniqueWork(WidgetRefreshWorker.PERIODIC_WORK_NAME).get().map { it.state }
        WidgetRefreshWorker.reconcile(context)
        // With no widget placed, reconcile is expected to leave no work at all under the periodic
        // name.
        assertEquals(emptyList<WorkInfo.State>(), periodic())
        // Robolectric's AppWidgetManager shadow registers a widget for the provider, and the
        // second reconcile then sees it.
        shadowOf(AppWidgetManager.getInstance(context)).createWidget(BravoniaWidgetProvider::class.java, R.layout.news_widget)
        WidgetRefreshWorker.reconcile(context)
        // The test WorkManager may already be running the periodic work; it is there and not finished.
        assertEquals(listOf(false), periodic().map { it.isFinished })
    }
}
