/*
 * Drives the file-export bridge of the web page inside `HomeActivity`. JSON start, chunk and
 * finish messages are posted through the listener that `ShadowWebViewCompat` captured under
 * "BravoniaExport". The test then catches the create-document picker and delivers a result. From
 * there it checks that the bytes reach the picked document, that the staging directory
 * `bench-exports` empties on success or cancel, and that malformed messages bring up an error
 * dialog. `docPage` opens page 2 and taps DOC, `post` stands in for the page script, and `export`
 * runs a whole transfer and returns the picker's request code.
 */
package com.bravonia.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import com.bravonia.HomeActivity
import com.bravonia.PATIENCE_MS
import com.bravonia.ShadowWebViewCompat
import com.bravonia.ShadowWebViewFeature
import com.bravonia.startProcess
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity.IntentForResult

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWebViewFeature::class, ShadowWebViewCompat::class], instrumentedPackages = ["androidx.webkit"])
class ToolsExportTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * `orEmpty` makes a missing staging directory count as empty.
     */
    private val staged get() = File(context.cacheDir, "bench-exports").list().orEmpty().toList()

    private fun docPage(): ActivityController<HomeActivity> {
        startProcess()
        // The activity opens on the page given by the extra, and `setup` takes it through to
        // resumed.
        val controller = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(context, HomeActivity::class.java).putExtra("com.bravonia.extra.PAGE", 2)).setup()
        // The node must contain "DOC" and have no dialog ancestor, so a matching text inside a
        // dialog is never clicked.
        compose.onNode(hasText("DOC", substring = true) and !hasAnyAncestor(isDialog())).performClick()
        compose.waitForIdle()
        return controller
    }

    /** What the page's bridge script posts. */
    private fun post(vararg messages: String) {
        // `getValue` throws when nothing is registered under "BravoniaExport", which fails the
        // test if the page never set up its bridge.
        val (view, listener) = ShadowWebViewCompat.listeners.getValue("BravoniaExport")
        // Replies are thrown away; the tests only look at what the activity does.
        val reply = object : JavaScriptReplyProxy() {
            override fun postMessage(message: String) {}
            override fun postMessage(message: ByteArray) {}
        }
        // Each message is delivered with the view's current URL as source origin and `isMainFrame`
        // set to true.
        for (message in messages) listener.onPostMessage(view, WebMessageCompat(message), Uri.parse(view.url), true, reply)
    }

    /** Exports bytes as the page does and returns the request code of the document picker it opens. */
    private fun export(controller: ActivityController<HomeActivity>, name: String, mime: String, bytes: ByteArray): Int {
        // Each chunk carries at most 32768 bytes, Base64-encoded with `NO_WRAP` so the JSON string
        // holds no line breaks. The 70,000-byte case splits into 32768 + 32768 + 4464, which makes
        // three chunk messages between start and finish.
        post("""{"v":1,"type":"start","name":"$name","mime":"$mime","size":${bytes.size}}""",
            *bytes.asList().chunked(32768) { """{"v":1,"type":"chunk","data":"${Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)}"}""" }.toTypedArray(),
            """{"v":1,"type":"finish"}""")
        var picker: IntentForResult? = null
        compose.waitUntil(PATIENCE_MS) {
            // `nextStartedActivityForResult` removes what it returns, so other started activities
            // are skipped and `?: picker` keeps a match found on an earlier poll.
            picker = shadowOf(controller.get()).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_CREATE_DOCUMENT } ?: picker
            picker != null
        }
        val intent = picker!!.intent
        // While the picker is open, its MIME type and suggested title must match the export, and
        // exactly one staged file must exist.
        assertEquals(listOf(mime, name, 1), listOf(intent.type, intent.getStringExtra(Intent.EXTRA_TITLE), staged.size))
        return picker!!.requestCode
    }

    @Test
    fun exportsAreWrittenToThePickedDocumentAfterTheActivityIsRecreated() {
        val controller = docPage()
        // One short text file, and 70,000 bytes of the pattern (i × 31 + 7) that need three
        // chunks.
        for ((name, bytes) in listOf("notes.txt" to "a,b\n".toByteArray(), "data.bin" to ByteArray(70_000) { (it * 31 + 7).toByte() })) {
            val requestCode = export(controller, name, if (name.endsWith(".txt")) "text/plain" else "application/octet-stream", bytes)
            // The activity is recreated before the result arrives, so the staged export and
            // pending result must survive into the new instance's registry.
            controller.recreate()
            val document = Uri.parse("content://com.bravonia.test.documents/$name")
            val written = ByteArrayOutputStream()
            // Robolectric routes output streams opened on `document` into `written`.
            shadowOf(context.contentResolver).registerOutputStream(document, written)
            controller.get().activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, Intent().setData(document))
            // The staging directory empties only after the copy, so once it is empty the written
            // bytes can be compared.
            compose.waitUntil(PATIENCE_MS) { staged.isEmpty() }
            assertArrayEquals(bytes, written.toByteArray())
        }
        controller.pause().stop().destroy()
    }

    @Test
    fun cancelledPickLeavesNoStagedFile() {
        val controller = docPage()
        val requestCode = export(controller, "notes.txt", "text/plain", "abc".toByteArray())
        // A cancelled pick carries no data, yet the staged file still has to be removed.
        controller.get().activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_CANCELED, null)
        compose.waitUntil(PATIENCE_MS) { staged.isEmpty() }
        controller.pause().stop().destroy()
    }

    @Test
    fun errorOrChunkWithoutStartShowsExportFailed() {
        val controller = docPage()
        // Two failures: an explicit error message, and a chunk with no start before it. Each must
        // raise the dialog, and "Close" must dismiss it before the next message is posted.
        for (message in listOf("""{"v":1,"type":"error"}""", """{"v":1,"type":"chunk","data":"YWJj"}""")) {
            post(message)
            compose.onNodeWithText("The file could not be saved.").assertExists()
            compose.onNodeWithText("Close").performClick()
            compose.onNodeWithText("The file could not be saved.").assertDoesNotExist()
        }
        controller.pause().stop().destroy()
    }
}
