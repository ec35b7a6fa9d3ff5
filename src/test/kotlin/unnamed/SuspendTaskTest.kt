/*
 * Runs SuspendTask objects directly by casting each one to a suspend function of a CoroutineScope
 * and calling it under runBlocking. Mode 4 is expected to turn a shared-text intent into a
 * ShareItem and to return null for other intents. Mode 10 is expected to load the bundled
 * playlists as stations typed TV or RADIO, never AUTO.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.bravonia.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspendTaskTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Suppress("UNCHECKED_CAST")
    private fun run(task: SuspendTask): Any? = runBlocking { (task as suspend (CoroutineScope) -> Any?).invoke(this) }

    @Test
    fun sharedTextBecomesADocItem() {
        // buildActivity followed by get, without create, gives an activity that is not taken
        // through its lifecycle.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).get()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello")
        val item = run(SuspendTask(send, activity, null, 4.toByte())) as ShareItem
        assertEquals("shared-text.txt", item.fileName)
        assertEquals("text/plain", item.mimeType)
        // The size is the byte length of hello, which is 5.
        assertEquals(5L, item.size)
        assertEquals(ItemKind.DOC, item.kind)
        assertEquals("hello", item.text)
        assertNull(run(SuspendTask(Intent(Intent.ACTION_MAIN), activity, null, 4.toByte())))
    }

    @Test
    fun bundledPlaylistsAreTypedTvAndRadio() {
        val stations = run(SuspendTask(context, null, 10.toByte())) as List<*>
        val types = stations.map { (it as Station).type }
        assertTrue(types.isNotEmpty())
        assertTrue(StationType.TV in types && StationType.RADIO in types)
        assertFalse(StationType.AUTO in types)
    }
}
