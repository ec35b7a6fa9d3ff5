/*
 * Runs FeedCacheTask in two modes against files in the cache directory. Mode 2 is expected to
 * report the sizes of the feed-http and widget-images trees, and mode 0 to empty feed-http while
 * keeping the directory itself.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedCacheTaskTest {
    @Suppress("UNCHECKED_CAST")
    private fun run(context: Context, mode: Int): Any? =
        runBlocking(block = FeedCacheTask(ContextWorker(context), null, mode.toByte()) as suspend CoroutineScope.() -> Any?)

    @Test
    fun measuresThenEmptiesTheFeedCache() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val feeds = File(context.cacheDir, "feed-http")
        File(feeds, "journal/nested").mkdirs()
        File(feeds, "journal/nested/a").writeBytes(ByteArray(3000))
        File(feeds, "b").writeBytes(ByteArray(200))
        File(context.cacheDir, "widget-images").mkdirs()
        File(context.cacheDir, "widget-images/w.png").writeBytes(ByteArray(500))
        // Nested files count, so 3000 under journal/nested plus 200 at the top give 3200, and the
        // single image gives 500.
        assertEquals(CacheSizes(3200, 500), run(context, 2))
        run(context, 0)
        assertTrue(feeds.isDirectory)
        assertEquals(0, feeds.listFiles()!!.size)
    }
}
