/*
 * Drives the news reader page of HomeActivity under Robolectric against a local JDK HttpServer and
 * a StationBackend started on a free port. The server returns an RSS, an Atom and an RDF feed, and
 * an HTML page for any other path. Each test writes feed and backend settings through
 * FeedSettingsRepository, then calls launch() and polls with until or waitFor. Those helpers idle
 * the main looper while the fetches run on other threads. Assertions read both the Compose
 * semantics tree and the persisted state in FeedSettingsRepository, OfflineArticleStore and the
 * offline-articles folder. serve() and stop() own both servers and the activity controller for
 * each test.
 */
package com.bravonia.reader

import com.bravonia.PATIENCE_MS
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.bravonia.HomeActivity
import com.bravonia.startProcess
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import com.bravonia.R
import androidx.compose.ui.test.hasSetTextAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.annotation.GraphicsMode
import unnamed.CacheFiles
import unnamed.FeedSettingsRepository
import unnamed.OfflineArticleStore
import unnamed.StationBackend
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress

/** The news reader on home page 0, against feeds and pages served on 127.0.0.1 and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2000dp")
class ReaderTest {
    /**
     * The empty rule sets no content itself; it finds whatever the launched HomeActivity composes,
     * so node queries only work after launch().
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This is the application context, so the repositories built on it here share storage with the
     * ones the activity reads.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var site: HttpServer
    private lateinit var backend: HttpServer
    /**
     * Set from the port the OS chose, so page(), atom and every feed URL are only valid once
     * serve() has run.
     */
    private lateinit var base: String
    private var activity: ActivityController<HomeActivity>? = null

    /**
     * For example, page(2) is "$base/page2", which the catch-all handler serves with the text
     * "Full text of page2.".
     */
    private fun page(n: Int) = "$base/page$n"

    @Before
    fun serve() {
        // Port 0 lets the OS pick a free port, and the next line records it in base.
        site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        base = "http://127.0.0.1:${site.address.port}"
        // Each feed item links to one of page1..page3. The RSS pubDate is one day later than the
        // Atom updated time, and only the Atom summary mentions mountains. The RSS channel has no
        // title, while the other two feeds name themselves.
        val bodies = mapOf(
            "/rss" to """<rss version="2.0"><channel><item><title>Rss story</title><link>${page(1)}</link><pubDate>Sat, 03 Jan 2026 00:00:00 GMT</pubDate><description>About rivers</description></item></channel></rss>""",
            "/atom" to """<feed xmlns="http://www.w3.org/2005/Atom"><title>Atom News</title><entry><title>Atom story</title><link href="${page(2)}"/><id>${page(2)}</id><updated>2026-01-02T00:00:00Z</updated><summary>About mountains</summary></entry></feed>""",
            "/rdf" to """<rdf:RDF xmlns:rdf="http://www.w3.org/1999/02/22-rdf-syntax-ns#" xmlns="http://purl.org/rss/1.0/"><channel rdf:about="$base/rdf"><title>Rdf News</title><link>$base</link></channel><item rdf:about="${page(3)}"><title>Rdf story</title><link>${page(3)}</link></item></rdf:RDF>""",
        )
        // The context on "/" catches every path. Known feed paths get their XML, and any other
        // path gets HTML built from the path, so "/page1" yields title "Page 1", an author meta of
        // "A. Writer" and "Full text of page1.".
        site.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = bodies[path] ?: "<html><head><title>Page ${path.removePrefix("/page")}</title><meta name=\"author\" content=\"A. Writer\"></head><body><p>Full text of ${path.removePrefix("/")}.</p></body></html>"
            val bytes = body.toByteArray()
            // The content length is the byte count of the encoded body, and use() closes the
            // stream, which ends the exchange.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        site.start()
        // The backend starts on a free port with an empty station list.
        backend = StationBackend.start(0, """{"stations":[]}""")
        // This must come after both servers start, because settings() reads base and
        // backend.address.port.
        settings(listOf("$base/rss", atom, "$base/rdf"))
    }

    /**
     * A getter rather than a stored value, because base is lateinit and only set in serve().
     */
    private val atom get() = "$base/atom"

    @After
    fun stop() {
        // The safe calls cover tests that never launched an activity.
        activity?.pause()?.stop()?.destroy()
        // Wrapped because some tests already stop the site partway through.
        runCatching { site.stop(0) }
        backend.stop(0)
    }

    /**
     * A new repository is built for each write, and the feeds are stored as one comma-joined
     * string. Calling this mid-test changes the settings under the running activity.
     */
    private fun settings(feeds: List<String>) = runBlocking {
        FeedSettingsRepository(context).setFeeds(feeds.joinToString(","))
        FeedSettingsRepository(context).setBackendUrl("http://127.0.0.1:${backend.address.port}")
    }

    private fun launch() {
        // Tearing down the previous controller first lets a second launch() in the same test act
        // as an app restart over the same persisted settings.
        activity?.pause()?.stop()?.destroy()
        startProcess()
        activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java).putExtra("com.bravonia.extra.PAGE", 0)).setup()
    }

    /** Runs the main looper until the condition holds; the fetches run on other threads meanwhile. */
    private fun until(condition: () -> Boolean) {
        // Gives up after PATIENCE_MS, and the failure message dumps the whole semantics tree.
        val deadline = System.currentTimeMillis() + PATIENCE_MS
        while (true) {
            // idleFor advances the looper clock by 50 ms and runs due UI work, while the sleep
            // below gives the fetch threads real time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "Condition still not met: " + compose.onRoot().printToString() }
            Thread.sleep(20)
        }
    }

    /**
     * With present = false this waits for the text to disappear, and it matches substrings in
     * either case.
     */
    private fun waitFor(text: String, present: Boolean = true) = until {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() == present
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Returns a snapshot taken from the first emission of the library flow.
     */
    private fun library() = runBlocking { OfflineArticleStore(context).libraryFlow.first() }

    @Test
    fun refreshListsRssAtomAndRdfArticlesAndAnUnreachableFeedShowsItsError() {
        launch()
        waitFor("Rss story")
        waitFor("Atom story")
        waitFor("Rdf story")
        // The only feed now points at an address the test expects to be unreachable, and the
        // running reader picks up the change.
        settings(listOf("http://127.0.0.1:9/down"))
        until { compose.onAllNodes(hasTestTag("reader-error")).fetchSemanticsNodes().isNotEmpty() }
        // The error text is expected to name the unreachable host.
        compose.onNodeWithTag("reader-error").assert(hasText("127.0.0.1", substring = true))
    }

    /**
     * A smaller top means the node sits higher on screen, which is how the ordering checks below
     * read.
     */
    private fun top(text: String) = compose.onNodeWithText(text, substring = true).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun prioritySourcesComeFirstAndQueryGroupAndTagFiltersNarrowTheList() {
        launch()
        waitFor("Rdf story")
        // Before any priority is set, the RSS story is listed above the Atom story.
        assertTrue(top("Rss story") < top("Atom story"))
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText("Priority sources first").performClick()
        compose.onNodeWithText("Search sources").performClick()
        compose.onNodeWithText("Atom News").performClick()
        // Waits until the persisted priority set is exactly the Atom feed's own channel title.
        until { runBlocking { FeedSettingsRepository(context).prioritySources.first() } == setOf("Atom News") }
        // Two back presses leave the source search and the settings screen, and return to the
        // reader list.
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        waitFor("Rdf story")
        until { top("Atom story") < top("Rss story") }

        // Only the Atom summary contains "mountains", so the RSS story should drop out.
        compose.onNodeWithTag("reader-query").performTextInput("mountains")
        waitFor("Rss story", present = false)
        assertTrue(shows("Atom story"))
        compose.onNodeWithContentDescription("Clear search").performClick()
        waitFor("Rss story")
        // The feeds are named by their own titles; the untitled RSS feed by its address.
        compose.onNodeWithText("127.0.0.1").performClick()
        // Choosing the RSS source's chip hides the stories of the other feeds.
        waitFor("Rdf story", present = false)
        assertTrue(shows("Rss story"))
        compose.onNodeWithText("All sources").performClick()
        waitFor("Rdf story")
        // The tag chip carries a "#" before the feed title and narrows the list to that feed.
        compose.onNodeWithText("#Atom News").performClick()
        waitFor("Rss story", present = false)
        assertTrue(shows("Atom story"))
    }

    @Test
    fun openingAnArticleShowsTheBackendTextAndMarksItReadAndBackReturns() {
        launch()
        waitFor("Atom story")
        compose.onNodeWithText("Atom story").performClick()
        // The article text comes from the backend reading page2, and the author comes from the
        // page's meta tag.
        waitFor("Full text of page2.")
        assertTrue(shows("A. Writer"))
        // Opening an article records its link URL as a read key.
        assertTrue(page(2) in library().readKeys)
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        waitFor("Rss story")
        compose.onNodeWithText("Unread").performClick()
        // The Unread filter now hides the Atom story, because it was just opened.
        waitFor("Atom story", present = false)
        // With the site gone the backend can't read the page, and the reader says so.
        site.stop(0)
        compose.onNodeWithText("Rss story").performClick()
        waitFor("Could not open the article")
    }

    @Test
    fun settingsEditsAreKeptAcrossARestart() {
        launch()
        compose.onNodeWithContentDescription("Settings").performClick()
        // Replaces the whole feed list with the RSS feed alone, which takes effect only after
        // Save.
        compose.onNodeWithTag("settings-feeds").performTextReplacement("$base/rss")
        compose.onNodeWithText("Save").performClick()
        until { ShadowToast.getTextOfLatestToast() == context.getString(R.string.saved) }
        // The limit, text size and interval below are checked through the repository without
        // pressing Save again.
        compose.onNodeWithTag("settings-limit").performTextReplacement("5")
        compose.onNodeWithText("A+").performClick()
        compose.onNodeWithText("60 s").performClick()
        until { runBlocking { FeedSettingsRepository(context).intervalSecondsFlow.first() } == 60 }
        until { runBlocking { FeedSettingsRepository(context).fetchLimit.first() } == 5 }
        // Relaunches the activity over the same stores, so the settings screen must read the saved
        // values back.
        launch()
        compose.onNodeWithContentDescription("Settings").performClick()
        // The single A+ press is expected to show as "Text size: 1" after the restart.
        waitFor("Text size: 1")
        compose.onNodeWithTag("settings-feeds").assert(hasText("$base/rss"))
        compose.onNodeWithTag("settings-limit").assert(hasText("5"))
        runBlocking { assertEquals(listOf("$base/rss"), FeedSettingsRepository(context).feedUrls.first()) }
        // A feed added on the subscriptions screen is saved and its articles join the list.
        compose.onNodeWithText("Subscriptions").performClick()
        // hasSetTextAction matches the editable field on the subscriptions screen.
        compose.onNode(hasSetTextAction()).performTextInput(atom)
        compose.onNodeWithText("Add").performClick()
        // The added feed is appended after the existing one, in order.
        until { runBlocking { FeedSettingsRepository(context).feedUrls.first() } == listOf("$base/rss", atom) }
        repeat(2) { activity!!.get().onBackPressedDispatcher.onBackPressed() }
        waitFor("Atom story")
    }

    @Test
    fun opmlExportAndImportRoundTrip() {
        launch()
        compose.onNodeWithContentDescription("Settings").performClick()
        // This content Uri exists only in Robolectric's shadow resolver, which serves the
        // registered streams for it.
        val uri = Uri.parse("content://com.bravonia.test/feeds.opml")
        val exported = ByteArrayOutputStream()
        val resolver = shadowOf(context.contentResolver)
        resolver.registerOutputStream(uri, exported)
        compose.onNodeWithText("Export OPML").performClick()
        answer(uri)
        // The export is complete once the RDF feed, the last of the three, appears in the written
        // OPML.
        until { exported.toString().contains("$base/rdf") }
        settings(listOf("$base/other"))
        resolver.registerInputStream(uri, ByteArrayInputStream(exported.toByteArray()))
        compose.onNodeWithText("Import OPML").performClick()
        answer(uri)
        // The import appends the three exported feeds after the one current feed: [other] + [rss,
        // atom, rdf] gives 4.
        until { runBlocking { FeedSettingsRepository(context).feedUrls.first() }.size == 4 }
        runBlocking {
            assertEquals(listOf("$base/other", "$base/rss", atom, "$base/rdf"), FeedSettingsRepository(context).feedUrls.first())
        }
    }

    /** The document picker's answer: the given document. */
    private fun answer(uri: Uri) {
        val shadow = shadowOf(activity!!.get())
        // Waits until the screen has actually launched the document picker before answering it.
        until { shadow.peekNextStartedActivityForResult() != null }
        val request = shadow.nextStartedActivityForResult
        // Returns RESULT_OK with the document Uri as the data to the request the screen started.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** The first button with this description as the window draws it. */
    private fun icon(description: String): Bitmap {
        val window = activity!!.get().window.decorView
        // Draws the whole decor view into a bitmap, then crops it to the node's window bounds. The
        // bounds are truncated to whole pixels, and real pixels need the NATIVE graphics mode set
        // on the calling test.
        val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        val bounds = compose.onAllNodesWithContentDescription(description).onFirst().fetchSemanticsNode().boundsInWindow
        return Bitmap.createBitmap(drawn, bounds.left.toInt(), bounds.top.toInt(), bounds.width.toInt(), bounds.height.toInt())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun savedArticlesStayAfterARestartAndHideReadAndClearsUpdateTheLists() {
        // Saved articles keep an offline copy only when this option is on.
        runBlocking { FeedSettingsRepository(context).setOfflineSavedArticles(true) }
        launch()
        waitFor("Rdf story")
        // The first Save button saves the first listed story, which then shows "Remove from saved"
        // instead.
        compose.onAllNodesWithContentDescription("Save").onFirst().performClick()
        until { compose.onAllNodesWithContentDescription("Remove from saved").fetchSemanticsNodes().size == 1 }
        // The saved and unsaved states must draw different icons, not only carry different
        // descriptions.
        assertFalse(icon("Save").sameAs(icon("Remove from saved")))
        // Because the first button has changed, the first remaining Save button belongs to another
        // story.
        compose.onAllNodesWithContentDescription("Save").onFirst().performClick()
        val dir = File(context.filesDir, "offline-articles")
        // One .saved file per saved article, so two files mean both offline copies are written.
        until { (dir.listFiles()?.count { it.name.endsWith(".saved") } ?: 0) == 2 }
        // Overwrites the offline copy for page2 with text that no longer matches its article.
        val damaged = File(dir, CacheFiles.savedFileName(page(2))).apply { writeText("damaged") }

        launch()
        compose.onNodeWithText("Saved").performClick()
        waitFor("Atom story")
        // Newest first: the RSS story's date is the later one.
        assertTrue(top("Rss story") < top("Atom story"))
        // Loading the saved list drops an offline file that doesn't match its article.
        until { !damaged.exists() }
        // Dropping the bad file leaves both saved articles in the library.
        assertEquals(2, library().articles.size)
        compose.onNodeWithText("All").performClick()
        waitFor("Rdf story")
        // Hides the third story, which the next line expects to be the RDF story.
        compose.onAllNodesWithContentDescription("Hide")[2].performClick()
        waitFor("Rdf story", present = false)
        compose.onNodeWithText("Atom story").performClick()
        waitFor("Full text of page2.")
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        waitFor("Rss story")

        // With the site gone the backend can't read the page, so a saved article opens with its kept text.
        site.stop(0)
        compose.onNodeWithText("Saved").performClick()
        compose.onNodeWithText("Rss story").performClick()
        // The saved RSS story still opens, using the page1 text kept offline.
        waitFor("Full text of page1.")
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText("All").performClick()
        waitFor("Rss story")

        // Cancelling the dialog must leave both saved articles in place.
        clear("Clear saved articles", confirm = false)
        assertEquals(2, library().articles.size)
        clear("Clear saved articles", confirm = true)
        until { library().articles.isEmpty() }
        clear("Clear history", confirm = true)
        // Clearing history empties both the read and hidden keys, so the hidden RDF story returns.
        until { library().readKeys.isEmpty() && library().hiddenKeys.isEmpty() }
        waitFor("Rdf story")
    }

    private fun clear(item: String, confirm: Boolean) {
        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText(item).performClick()
        compose.onNodeWithText(if (confirm) "Clear" else "Cancel").performClick()
        // Lets the dialog close and any resulting recomposition settle before the caller checks
        // state.
        compose.waitForIdle()
    }
}
