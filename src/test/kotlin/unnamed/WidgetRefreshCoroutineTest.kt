package unnamed

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.bravonia.widget.WidgetRefreshWorker
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WidgetRefreshCoroutineTest {
    @Test
    fun savingTheFeedsRefreshesTheWidgetsAndTheReader() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        for (name in listOf("one", "two")) {
            val rss = "<rss><channel><title>T</title><item><title>$name</title><link>https://e.example/$name</link></item></channel></rss>".toByteArray()
            server.createContext("/$name") { it.sendResponseHeaders(200, rss.size.toLong()); it.responseBody.use { body -> body.write(rss) } }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val settings = SettingsStore(context)
            val scope = CoroutineScope(Dispatchers.IO)
            val job = mutableStateOf<Any?>(null)
            val byFeed = mutableStateOf<Any?>(null)
            fun titles(): List<String> {
                val deadline = System.currentTimeMillis() + 10_000
                while ((byFeed.value == null || job.value != null) && System.currentTimeMillis() < deadline) Thread.sleep(20)
                @Suppress("UNCHECKED_CAST")
                return (byFeed.value as Map<String, List<ArticlePreview>>).values.flatten().map { it.title }.also { byFeed.value = null }
            }
            fun state(value: Any?): MutableState<Any?> = mutableStateOf(value)

            WidgetRefreshCoroutine(settings, arrayListOf("$base/one"), base, context, "Saved", state("old"), scope, state(10), job,
                IntHolder(0), state(emptyList<Any>()), WidgetSnapshotRepository(context), state(null), state(false), byFeed).run()
            assertEquals(listOf("$base/one"), settings.getFeeds())
            assertEquals(base, settings.getBackendUrl())
            assertEquals("Saved", ShadowToast.getTextOfLatestToast())
            assertEquals(listOf("one"), titles())
            assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork(WidgetRefreshWorker.NOW_WORK_NAME).get().size)

            @Suppress("UNCHECKED_CAST")
            val save = WidgetRefreshJob(settings, listOf("$base/one", "$base/two"), context, state(base), scope, state(10), job, IntHolder(0),
                state(emptyList<Any>()), WidgetSnapshotRepository(context), state(null), state(false), byFeed,
                Continuation(EmptyCoroutineContext) {}) as suspend (CoroutineScope) -> Any?
            save(scope)
            assertEquals(listOf("$base/one", "$base/two"), settings.getFeeds())
            assertEquals(listOf("one", "two"), titles())
        } finally {
            server.stop(0)
        }
    }
}
