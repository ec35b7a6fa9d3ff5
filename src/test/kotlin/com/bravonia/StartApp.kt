/*
 * Launches HomeActivity the way a launcher, a VIEW link or a share would, with the page, action,
 * data and type taken from system properties, after startProcess has reset the process singletons.
 * It then walks every semantics root that compose holds and prints tags, texts and content
 * descriptions as an indented tree. Last, it draws the window's decor view into a PNG. Any failure
 * while drawing or writing that PNG is caught and printed, so the run still ends with the tree
 * printed.
 */
package com.bravonia

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the app as Android would (process start, then HomeActivity
 * with an optional page extra, VIEW or SEND intent), prints what the screen shows and writes
 * target/start.png. Properties: bravonia.page, bravonia.action (VIEW or SEND), bravonia.data, bravonia.type.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // Runs before the activity is built, so the activity finds what a real process start would
        // have set up.
        startProcess()
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
        // The page value must parse as an Int; a value such as "two" throws NumberFormatException
        // and ends the run.
        System.getProperty("bravonia.page")?.let { intent.putExtra("com.bravonia.extra.PAGE", it.toInt()) }
        val data = System.getProperty("bravonia.data")
        val type = System.getProperty("bravonia.type")
        // With no action, or with any other value, the intent is a launcher start and data and
        // type are ignored. For SEND a missing type becomes text/plain, so setting only
        // bravonia.data=hello shares the text hello.
        when (System.getProperty("bravonia.action")) {
            "VIEW" -> intent.setAction(Intent.ACTION_VIEW).setDataAndType(Uri.parse(data), type)
            "SEND" -> intent.setAction(Intent.ACTION_SEND).setType(type ?: "text/plain").putExtra(Intent.EXTRA_TEXT, data)
            else -> intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        }
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the decor view is attached and laid out before it is drawn.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // Idling the main looper runs the work posted during setup; waitForIdle then lets compose
        // settle before any node is read.
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        // A shared item opens a dialog, which is a second root.
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()
        println("=== HomeActivity shows ===")
        roots.forEach { print(it, 0) }
        try {
            val png = File("target/start.png")
            val view = activity.window.decorView
            // If the view was never measured, its width or height is 0 and createBitmap throws;
            // the catch below reports that instead of failing the run.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("=== screenshot: ${png.absolutePath} ===")
        } catch (e: Throwable) {
            println("=== no screenshot on this machine: $e ===")
        }
    }

    /**
     * Prints one line per node that has a tag, text or description, as [tag] text (description). A
     * node with none of these prints nothing, and its children keep the same depth, so layout-only
     * wrappers add no indentation.
     */
    private fun print(node: SemanticsNode, depth: Int) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val description = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val tag = node.config.getOrNull(SemanticsProperties.TestTag)
        val line = listOfNotNull(tag?.let { "[$it]" }, texts, description?.let { "($it)" }).joinToString(" ")
        if (line.isNotEmpty()) println("  ".repeat(depth) + line)
        node.children.forEach { print(it, if (line.isEmpty()) depth else depth + 1) }
    }
}
