/*
 * Robolectric tests that start HomeActivity with different intents and check its Compose UI, its
 * WebView and what it starts. Each test builds the activity from an intent (a page extra, a scan
 * token, shared text or a viewed content URI) and runs it through setup. The empty compose rule
 * then finds nodes in whichever activity is running. The use helper tears the activity down even
 * when an assertion throws, so a second launch in the same test starts clean. WebView checks walk
 * the decor view for its single WebView and read the shadow's last loaded URL or last evaluated
 * JavaScript.
 */
package com.bravonia

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import android.content.Context
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import coil3.SingletonImageLoader
import com.bravonia.widget.BravoniaWidgetProvider
import com.bravonia.widget.WidgetRefreshWorker
import unnamed.LoaderFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayInputStream
import org.json.JSONObject
import java.lang.reflect.Proxy
import org.robolectric.android.controller.ActivityController
import unnamed.UninitializedMarker

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * An empty compose rule sets no content of its own; it attaches to the activity Robolectric
     * launches, so every node lookup must come after a launch.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The page extra is added only for a non-null page, so launch(null) shows the page the
     * activity picks by default.
     */
    private fun launch(page: Int?): ActivityController<HomeActivity> {
        startProcess()
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
        if (page != null) intent.putExtra("com.bravonia.extra.PAGE", page)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    }

    /**
     * The finally block pauses, stops and destroys the controller even after a failed assertion,
     * so a failing check never leaves a live activity for the next launch.
     */
    private fun ActivityController<HomeActivity>.use(block: (ActivityController<HomeActivity>) -> Unit) =
        try { block(this) } finally { pause().stop().destroy() }

    @Test
    fun pageExtraPicksThePage() {
        launch(1).use { compose.onNodeWithTag("page-1").assertExists() }
    }

    @Test
    fun outOfRangePageExtraIsClamped() {
        // A page of 7 lands on page-2 and -4 on page-0, so an out-of-range extra is clamped to
        // 0..2 rather than wrapped or ignored.
        launch(7).use { compose.onNodeWithTag("page-2").assertExists() }
        launch(-4).use { compose.onNodeWithTag("page-0").assertExists() }
    }

    @Test
    fun newIntentChangesThePageAndKeepsItWithoutTheExtra() {
        launch(null).use { controller ->
            compose.onNodeWithTag("page-0").assertExists()
            controller.newIntent(Intent().putExtra("com.bravonia.extra.PAGE", 2))
            compose.onNodeWithTag("page-2").assertExists()
            // An intent without the extra keeps page-2, so a missing extra means keep the current
            // page, not go back to page 0.
            controller.newIntent(Intent())
            compose.onNodeWithTag("page-2").assertExists()
        }
    }

    @Test
    fun onlyAValidScanTokenRaisesTheScanRequest() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
        // This token has a dotted shape but was not made by createToken, and scanCount stays 0
        // after setup.
        val forged = Robolectric.buildActivity(HomeActivity::class.java, Intent(intent).putExtra("com.bravonia.extra.SCAN_TOKEN", "abc.def")).setup()
        assertEquals(0, forged.get().scanCount.g())
        // The same activity takes the real token through onNewIntent and the count goes to 1, so
        // tokens are checked on new intents too.
        val token = UninitializedMarker.INSTANCE.createToken(ApplicationProvider.getApplicationContext())
        forged.newIntent(Intent(intent).putExtra("com.bravonia.extra.SCAN_TOKEN", token))
        assertEquals(1, forged.get().scanCount.g())
        forged.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun toolsPageReadsAtPhoneWidthAndAnswersAfterAModeSwitchAndTheOnlineSwitch() {
        launch(2).use { controller ->
            val layouts = mutableListOf<TextLayoutResult>()
            // GetTextLayoutResult adds each matching node's layout to the list; expecting [1, 1]
            // means exactly two nodes show Tools and neither wraps at phone width. NATIVE graphics
            // mode lets Robolectric measure text for real.
            compose.onAllNodesWithText("Tools").fetchSemanticsNodes().forEach { it.config[SemanticsActions.GetTextLayoutResult].action!!(layouts) }
            assertEquals(listOf(1, 1), layouts.map { it.lineCount })
            compose.onNodeWithText("DOC").performClick()
            compose.onNodeWithText("DOC").assertIsSelected()
            // single() fails if more than one WebView is left after the mode switch.
            val view = controller.get().window.decorView.webViews().single()
            val page = shadowOf(view).lastLoadedUrl
            assertTrue(page, page.startsWith("https://doc."))
            // The WebView client must answer a request for the loaded page itself with an HTML
            // response.
            assertEquals("text/html", shadowOf(view).webViewClient.shouldInterceptRequest(view, webRequest(page))?.mimeType)
            // Turning the online switch opens a dialog; confirming with Switch shows the online
            // message, and closing it leaves the switch on.
            compose.onNode(isToggleable()).performClick()
            compose.onNode(inDialog("Switch")).performClick()
            waitFor(inDialog("The online switch is on, so this mode's tools page is loaded from the web."))
            compose.onNode(inDialog("Close")).performClick()
            compose.onNode(isDialog()).assertDoesNotExist()
            compose.onNode(isToggleable()).assertIsOn()
        }
    }

    @Test
    @Config(shadows = [ShadowWebViewFeature::class, ShadowWebViewCompat::class], instrumentedPackages = ["androidx.webkit"])
    fun scanMessagesShowTheirTypedDialogWhoseConfirmStartsTheAction() {
        launch(2).use { controller ->
            val webView = controller.get().window.decorView.webViews().single()
            // The reply proxy does nothing because the test checks the dialogs, not what is sent
            // back to the page.
            val reply = object : JavaScriptReplyProxy() {
                override fun postMessage(message: String) {}
                override fun postMessage(message: ByteArray) {}
            }
            // Calls the listener stored under BravoniaScan as if the page at that origin posted
            // data from its main frame.
            fun post(data: String) = ShadowWebViewCompat.listeners.getValue("BravoniaScan").second
                .onPostMessage(webView, WebMessageCompat(data), Uri.parse("https://code.appassets.androidplatform.net"), true, reply)
            // Each triple is the scanned text, the dialog's confirm label and the intent action
            // that confirming must start.
            for ((text, confirm, action) in listOf(
                Triple("WIFI:S:Home;T:WPA;P:secret;;", "Review Wi-Fi network", Settings.ACTION_WIFI_SETTINGS),
                Triple("tel:+123456", "Open dialer", Intent.ACTION_DIAL),
                Triple("https://news.example/a", "Open in browser", Intent.ACTION_VIEW),
            )) {
                post(JSONObject().put("v", 1).put("text", text).put("format", "QR_CODE").toString())
                // The Wi-Fi password must not show anywhere in the UI, including the dialog.
                compose.onNode(hasText("secret", substring = true)).assertDoesNotExist()
                compose.onNode(inDialog(confirm)).performClick()
                assertEquals(action, shadowOf(controller.get()).nextStartedActivity.action)
                compose.onNode(isDialog()).assertDoesNotExist()
            }
            // Empty text and cut-off JSON must both be dropped without opening a dialog.
            post("""{"v":1,"text":"","format":"QR_CODE"}""")
            post("{\"v\":1,\"text\":")
            compose.onNode(isDialog()).assertDoesNotExist()
        }
    }

    @Test
    fun viewFilterOffersContentUrisOnly() {
        val packageManager = ApplicationProvider.getApplicationContext<Context>().packageManager
        // The same playlist type is offered with content, file and https URIs; only the content
        // URI should match a view filter.
        val offered = listOf("content://docs.test/a.m3u", "file:///sdcard/a.m3u", "https://radio.test/a.m3u").map {
            packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(it), "audio/x-mpegurl"), 0).isNotEmpty()
        }
        assertEquals(listOf(true, false, false), offered)
    }

    @Test
    fun processStartRunsTheAppInitializer() {
        // A news widget placed before the process starts gets its periodic refresh, and Coil builds its
        // loader through the app's factory.
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The widget is bound before startProcess so that the initializer finds it and schedules
        // the refresh.
        val widgets = AppWidgetManager.getInstance(context)
        shadowOf(widgets).setAllowedToBindAppWidgets(true)
        widgets.bindAppWidgetIdIfAllowed(1, ComponentName(context, BravoniaWidgetProvider::class.java))
        startProcess()
        // There must be exactly one unique periodic job.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork(WidgetRefreshWorker.PERIODIC_WORK_NAME).get().size)
        // Reads Coil's private singleton holder by its field names; the stored value must be the
        // app's LoaderFactory.
        val holder = ReflectionHelpers.getStaticField<Any>(SingletonImageLoader::class.java, "singletonImageLoader\$VolatileWrapper\$atomicfu\$private")
        assertTrue(ReflectionHelpers.getField<Any>(holder, "reference\$volatile") is LoaderFactory)
    }

    @Test
    fun sharedTextOpensTheToolsPageWithItsOpenWithDialog() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
            .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello")
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().use {
            // Shared text shows up in the open-with dialog as shared-text.txt.
            compose.waitUntil(PATIENCE_MS) { compose.onAllNodesWithText("shared-text.txt").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("page-2").assertExists()
            compose.onNodeWithText("Open with").assertExists()
        }
    }

    /**
     * Registers an input stream for the content URI, so the activity reads bytes when it opens the
     * viewed file.
     */
    private fun openFile(name: String, bytes: ByteArray): ActivityController<HomeActivity> {
        startProcess()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val uri = Uri.parse("content://com.bravonia.test.documents/$name")
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        val intent = Intent(context, HomeActivity::class.java).setAction(Intent.ACTION_VIEW).setData(uri)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    }

    /**
     * Only matches text under a dialog, which tells dialog buttons apart from top bar chips with
     * the same label.
     */
    private fun inDialog(text: String): SemanticsMatcher = hasText(text) and hasAnyAncestor(isDialog())

    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(PATIENCE_MS) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * A depth-first walk that collects every WebView under this view.
     */
    private fun View.webViews(): List<WebView> = when (this) {
        is WebView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
        else -> emptyList()
    }

    /** What a page does when it has loaded: the view reports 100% and the chrome client hears of it. */
    private fun WebView.finishLoading() {
        // A dynamic proxy over WebViewProvider answers getProgress with 100 and hands every other
        // call to the real provider, then the chrome client is told of 100.
        val provider = ReflectionHelpers.getField<Any>(this, "mProvider")
        val type = Class.forName("android.webkit.WebViewProvider")
        ReflectionHelpers.setField(this, "mProvider", Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "getProgress") 100 else method.invoke(provider, *(args ?: emptyArray()))
        })
        shadowOf(this).webChromeClient.onProgressChanged(this, 100)
    }

    @Test
    fun viewedPlaylistOpensAsStreamOrDocAndGoesToTheChosenPage() {
        // A minimal M3U playlist; the dialog offers STREAM and DOC for it but not CODE.
        val playlist = "#EXTM3U\n#EXTINF:-1,Radio\nhttps://radio.test/live\n".toByteArray()
        openFile("list.m3u", playlist).use { controller ->
            waitFor(inDialog("list.m3u"))
            compose.onNodeWithTag("page-2").assertExists()
            compose.onNode(inDialog("STREAM")).assertExists()
            compose.onNode(inDialog("DOC")).assertExists()
            compose.onNode(inDialog("CODE")).assertDoesNotExist()

            compose.onNode(inDialog("STREAM")).performClick()
            compose.waitForIdle()
            compose.onNode(inDialog("list.m3u")).assertDoesNotExist()
            // The chip label may carry the " ↗" suffix when no offline copy is installed, hence
            // the substring match; excluding dialog ancestors picks the top bar chip.
            compose.onNode(hasText("STREAM", substring = true) and !hasAnyAncestor(isDialog())).assertIsSelected()
            val webView = controller.get().window.decorView.webViews().single()
            assertTrue(webView.url, webView.url!!.startsWith("https://stream."))
            webView.finishLoading()
            // The file only reaches the page after it has loaded, through evaluated JavaScript
            // that contains bravonia-file.
            compose.waitUntil(PATIENCE_MS) { shadowOf(webView).lastEvaluatedJavascript?.contains("bravonia-file") == true }
            // The detail JSON is cut out between "detail: " and the closing "}));"; its data field
            // must decode back to the exact playlist bytes.
            val detail = JSONObject(shadowOf(webView).lastEvaluatedJavascript.substringAfter("detail: ").substringBeforeLast("}));"))
            assertEquals("list.m3u", detail.getString("name"))
            assertEquals(playlist.decodeToString(), Base64.decode(detail.getString("data"), Base64.NO_WRAP).decodeToString())
        }
    }

    @Test
    fun fileOverFourMebibytesShowsItsMessage() {
        // 4 * 1024 * 1024 + 1 = 4194305 bytes, one byte over four mebibytes.
        openFile("big.m3u", ByteArray(4 * 1024 * 1024 + 1) { '#'.code.toByte() }).use {
            waitFor(inDialog("big.m3u"))
            compose.onNode(inDialog("STREAM")).performClick()
            // The size message appears only after a mode is chosen, not when the file is opened.
            waitFor(inDialog("The shared item is too large."))
            compose.onNode(inDialog("Close")).performClick()
            compose.onNode(isDialog()).assertDoesNotExist()
        }
    }
}
