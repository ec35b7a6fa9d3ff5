/*
 * Runs the backup import against files written to the app cache and checks the status message each
 * bad input leaves behind. `import` builds fresh state for each call, runs `runBackupImport` to
 * the end inside `runBlocking` and returns whatever the status state holds afterwards. `document`
 * writes the bytes to a cache file and passes that file to `documentFor` to get the `Uri` for the
 * import. A backend URL is stored first, so the last assertion can show that no failed import
 * wrote any settings.
 */
package com.bravonia.settings

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.bravonia.startProcess
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BackupFile
import unnamed.SettingsStore
import unnamed.runBackupImport
import androidx.compose.runtime.MutableState

@RunWith(RobolectricTestRunner::class)
class BackupFileTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The status state is new on every call, so a message left by one import can't show up in the
     * result of the next.
     */
    private fun import(document: Uri): Any? {
        val status: MutableState<Any?> = mutableStateOf<Any?>(null)
        // The lock function ignores its argument and returns `Unit`.
        val lock = object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = Unit }
        runBlocking {
            runBackupImport(BackupFile.decoder(context), lock, mutableStateOf<Any?>(false), status, context, context.resources, document)
        }
        return status.value
    }

    private fun document(name: String, bytes: ByteArray): Uri =
        documentFor(context, File(context.cacheDir, name).apply { writeBytes(bytes) })

    @Test
    fun tooLargeInvalidAndUnreadableFilesEachGiveTheirMessage() {
        startProcess()
        runBlocking { SettingsStore(context).setBackendUrl("https://kept.test") }
        // The file holds 4 × 1024 × 1024 + 1 = 4,194,305 spaces, one byte past 4 MiB, so the size
        // check must reject it before any parsing.
        assertEquals("The backup file is too large.", import(document("large.json", ByteArray(4 * 1024 * 1024 + 1) { ' '.code.toByte() })))
        assertEquals("The file is not a valid backup.", import(document("notes.txt", "shopping list".toByteArray())))
        // The JSON parses and has a version and articles but no settings, and it still counts as
        // invalid.
        assertEquals("The file is not a valid backup.", import(document("other.json", """{"version":1,"articles":[]}""".toByteArray())))
        assertEquals("The file is not a valid backup.",
            import(document("articles.json", """{"version":1,"settings":{"backendUrl":"https://lost.test"},"articles":["not an article"]}""".toByteArray())))
        // `gone.json` is never written, so reading it fails, and this gives the generic import
        // message rather than the invalid-file one.
        val missing = documentFor(context, File(context.cacheDir, "gone.json"))
        assertEquals("The backup could not be imported.", import(missing))
        // None of them changed the settings.
        assertEquals("https://kept.test", runBlocking { SettingsStore(context).getBackendUrl() })
    }
}
