/*
 * Checks the status text that runBackupImport leaves for each kind of decoder failure. The helper
 * writes a small backup file and runs the import with fresh progress and status states and a lock
 * that does nothing. It asserts that progress ends back at false and returns the status for the
 * caller to compare.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.net.Uri
import androidx.compose.runtime.MutableState

@RunWith(RobolectricTestRunner::class)
class BackupImportRunnerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun import(decoder: ImportDecoder): Any? {
        val file = File(context.cacheDir, "backup.json").apply { writeText("{}") }
        val progress: MutableState<Any?> = mutableStateOf<Any?>(false)
        val status: MutableState<Any?> = mutableStateOf<Any?>(null)
        val lock = object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = Unit }
        runBlocking { runBackupImport(decoder, lock, progress, status, context, context.resources, Uri.fromFile(file)) }
        assertEquals(false, progress.value)
        return status.value
    }

    @Test
    fun failuresGiveTheirMessages() {
        assertEquals("The file is not a valid backup.", import { throw InvalidBackupException("no backup") })
        // An IOException with this size message is expected to give the too-large text, while the
        // IllegalStateException on the next line gets the generic text.
        assertEquals("The backup file is too large.", import { throw IOException("size exceeds 4194304 bytes") })
        assertEquals("The backup could not be imported.", import { throw IllegalStateException() })
    }
}
