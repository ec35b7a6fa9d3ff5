/*
 * Drives the stations page (home page 1) of HomeActivity through compose semantics. The tests
 * cover listing and filtering the bundled stations, favourites, adding, editing and deleting
 * stations across restarts, searching a station backend, a failing stream and its widget, an
 * oversized M3U import, and fullscreen video. Each launch resets the process singletons and builds
 * a new activity, and use tears it down after its block, so the next launch sees only what was
 * saved. The DataStore is cleared before each test. Local HTTP servers serve the streams, logos
 * and backend answers, and are stopped in finally blocks.
 */
package com.bravonia.player

import com.bravonia.PATIENCE_MS
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.bravonia.HomeActivity
import com.bravonia.R
import com.bravonia.widget.PlayerWidgetProvider
import com.bravonia.widget.WidgetImageCache
import com.bravonia.startProcess
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import unnamed.PlaylistParser
import unnamed.SettingsStore
import unnamed.Station
import unnamed.StationBackend
import unnamed.dataStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class StationsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    // The settings DataStore lives as long as the test process: each test starts from a first start.
    @Before
    fun clearSettings() = runBlocking<Unit> { context.dataStore.edit { it.clear() } }

    /**
     * Page 1 goes in the same page extra that StartApp sets, so the activity opens on the stations
     * page.
     */
    private fun launch(): ActivityController<HomeActivity> {
        startProcess()
        val intent = Intent(context, HomeActivity::class.java).putExtra("com.bravonia.extra.PAGE", 1)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    }

    /**
     * The activity is torn down even when the block throws, so a failed assertion leaves no live
     * activity for the next launch.
     */
    private fun <T> ActivityController<HomeActivity>.use(block: (ActivityController<HomeActivity>) -> T): T =
        try { block(this) } finally { pause().stop().destroy() }

    /**
     * True when at least one composed node carries exactly this text. A lazy-list item that is not
     * composed is not found, which is why listed scrolls to it instead.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Settles the main looper (coroutines on Dispatchers.Main, compose) until the condition holds. */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + PATIENCE_MS
        while (true) {
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun waitFor(text: String) = await(text) { shown(text) }

    private fun waitGone(text: String) = await("no $text") { !shown(text) }

    /** Scrolls the station list to the station shown with this text. */
    private fun listed(text: String): Boolean = try {
        compose.onNodeWithTag("station-list").performScrollToNode(hasText(text))
        true
    } catch (e: AssertionError) {
        false
    }

    @Test
    fun bundledStationsListAndFilter() {
        launch().use {
            waitFor("City Radio")
            listOf("Talk Radio", "News TV", "Culture TV").forEach { assertEquals(it, true, shown(it)) }
            compose.onNodeWithText("TV").performClick()
            waitGone("City Radio")
            assertEquals(true, shown("News TV"))
            compose.onNodeWithText("Radio").performClick()
            waitGone("News TV")
            assertEquals(true, shown("Talk Radio"))
            compose.onNodeWithText("All sources").performClick()
            waitFor("Culture TV")
            assertEquals(true, shown("City Radio"))
            // The favourite toggle is tagged favorite-<id>. After each tap the saved favourites
            // set is read back from SettingsStore until it matches.
            compose.onNodeWithTag("favorite-city-radio").performClick()
            await("favourite") { runBlocking { SettingsStore(context).favoriteStationsFlow.first() } == setOf("city-radio") }
            compose.onNodeWithTag("favorite-city-radio").performClick()
            await("no favourite") { runBlocking { SettingsStore(context).favoriteStationsFlow.first() }.isEmpty() }
        }
    }

    @Test
    fun addedEditedAndDeletedStationsStaySoAfterARestart() {
        val url = "http://127.0.0.1:9/jazz"
        // The id is makeId of the bare URL, and the menu-<id> tags below use it. Because the URL
        // is typed with spaces around it, the station is found only if those spaces are removed
        // before its id is made.
        val id = PlaylistParser.makeId(url)
        launch().use {
            waitFor("City Radio")
            compose.onNodeWithTag("add-station").performClick()
            compose.onNodeWithTag("station-name").performTextInput("Jazz One")
            compose.onNodeWithTag("station-url").performTextInput("  $url ")
            compose.onNodeWithTag("station-group").performTextInput("Jazz")
            compose.onNodeWithTag("save-station").performClick()
            // Each block ends with the activity destroyed, so the following launch shows only what
            // was saved.
            await("Jazz One listed") { listed("Jazz One") }
        }
        launch().use {
            waitFor("City Radio")
            await("Jazz One listed") { listed("Jazz One") }
            compose.onNodeWithTag("menu-$id").performClick()
            compose.onNodeWithText("Edit station").performClick()
            compose.onNodeWithTag("station-name").performTextClearance()
            compose.onNodeWithTag("station-name").performTextInput("Jazz Two")
            compose.onNodeWithTag("save-station").performClick()
            await("Jazz Two listed") { listed("Jazz Two") }
            assertEquals(false, shown("Jazz One"))
        }
        launch().use {
            waitFor("City Radio")
            await("Jazz Two listed") { listed("Jazz Two") }
            compose.onNodeWithTag("menu-$id").performClick()
            compose.onNodeWithText("Delete station").performClick()
            // The first "Delete station" is the menu item; the second is the button in the dialog
            // titled "Delete station?".
            compose.onNodeWithText("Delete station?").assertExists()
            compose.onNodeWithText("Delete station").performClick()
            waitGone("Jazz Two")
        }
        launch().use {
            waitFor("City Radio")
            assertEquals(false, shown("Jazz Two"))
        }
        // After the add, edit and delete, the saved list is back to the four bundled stations, so
        // the delete removed only the added one.
        assertEquals(listOf("City Radio", "Talk Radio", "News TV", "Culture TV").sorted(),
            runBlocking { SettingsStore(context).getStations() }.map { it.title }.sorted())
    }

    @Test
    fun discoverSearchesTheBackendAndAddsAStation() {
        // backend answers searches with both stations. counter answers 500 to every request and
        // only counts them.
        val backend = StationBackend.start(0, """{"stations":[
            {"name":"Jazz One","streamUrl":"http://s.example/jazz","logoUrl":"http://s.example/jazz.png","groupTitle":"Jazz"},
            {"name":"Rock Two","streamUrl":"http://s.example/rock","logoUrl":"http://s.example/rock.png","groupTitle":"Rock"}]}""")
        val requests = AtomicInteger()
        val counter = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        counter.createContext("/") { exchange -> requests.incrementAndGet(); exchange.sendResponseHeaders(500, -1); exchange.close() }
        counter.start()
        try {
            // Nothing is typed into the query before search is pressed, and after a 300 ms pause
            // the counter must still read 0: no request went out.
            runBlocking { SettingsStore(context).setBackendUrl("http://127.0.0.1:${counter.address.port}") }
            launch().use {
                waitFor("City Radio")
                compose.onNodeWithTag("discover").performClick()
                compose.onNodeWithTag("discover-search").performClick()
                compose.waitForIdle()
                Thread.sleep(300)
                compose.waitForIdle()
                assertEquals(0, requests.get())
            }
            // This URL ends with a slash, unlike the first one; the search below must still work
            // with it.
            runBlocking { SettingsStore(context).setBackendUrl("http://127.0.0.1:${backend.address.port}/") }
            launch().use {
                waitFor("City Radio")
                compose.onNodeWithTag("discover").performClick()
                compose.onNodeWithTag("discover-query").performTextInput("jazz")
                compose.onNodeWithTag("discover-search").performClick()
                waitFor("Jazz One")
                // Rock Two is in the backend's answer but must not be shown for the query jazz.
                assertEquals(false, shown("Rock Two"))
                compose.onNodeWithTag("discover-add-${PlaylistParser.makeId("http://s.example/jazz")}").performClick()
                // OK confirms the add; only then does the station appear in the list.
                compose.onNodeWithText("OK").performClick()
                await("Jazz One listed") { listed("Jazz One") }
            }
            // The search answers without logos: the logo comes through /logos.
            assertEquals("http://s.example/jazz.png", runBlocking { SettingsStore(context).getStations() }.single { it.title == "Jazz One" }.logoUrl)
        } finally {
            counter.stop(0)
            backend.stop(0)
        }
    }

    @Test
    fun aFailedStreamShowsUntilStopAndItsLogoReachesTheWidget() {
        // A 4×4 PNG is served at /logo.png; every other path answers 404, so the station's stream
        // fails.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val logo = exchange.requestURI.path == "/logo.png"
            exchange.sendResponseHeaders(if (logo) 200 else 404, if (logo) png.size.toLong() else -1)
            exchange.responseBody.use { if (logo) it.write(png) }
        }
        server.start()
        val logoUrl = "http://127.0.0.1:${server.address.port}/logo.png"
        // This is the only saved station, so the page lists just Gone Radio with this logo.
        runBlocking { SettingsStore(context).setStations(listOf(Station("gone", "Gone Radio", "http://127.0.0.1:${server.address.port}/gone", logoUrl))) }
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val widget = widgets.createWidget(PlayerWidgetProvider::class.java, R.layout.player_widget)
        fun status() = widgets.getViewFor(widget).findViewById<TextView>(R.id.player_status)!!.text.toString()
        // Created before the launch, so the test holds the service whose uiState it reads below.
        val service = Robolectric.buildService(PlayerService::class.java).create()
        try {
            launch().use {
                waitFor("Gone Radio")
                compose.onNodeWithText("Gone Radio").performClick()
                await("failure") { service.get().uiState.value.failure != null }
                val failure = service.get().uiState.value.failure!!.message
                // The same failure message must appear on screen and as the widget's status text.
                waitFor(failure)
                assertEquals(failure, status())
                // The logo must be stored in WidgetImageCache and also drawn into the widget's
                // logo view.
                await("logo") { WidgetImageCache.get(context, logoUrl) != null && widgets.getViewFor(widget).findViewById<ImageView>(R.id.player_logo)!!.drawable != null }
                compose.onNodeWithTag("stop").performClick()
                waitGone(failure)
                // After stop, the message leaves the screen and the widget reads Paused.
                assertEquals("Paused", status())
            }
        } finally {
            service.destroy()
            server.stop(0)
        }
    }

    @Test
    fun anOversizedM3uGivesAMessage() {
        val uri = Uri.parse("content://files/big.m3u")
        // 9 × 1024 × 1024 = 9437184 bytes of '#', which is past the 8388608-byte (8 MiB) limit
        // named in the expected message.
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(ByteArray(9 * 1024 * 1024) { '#'.code.toByte() }))
        launch().use { controller ->
            waitFor("City Radio")
            compose.onNodeWithTag("more").performClick()
            compose.onNodeWithText("Import M3U").performClick()
            val shadow = shadowOf(controller.get())
            await("picker") { shadow.peekNextStartedActivityForResult() != null }
            // Answers the pending picker request with RESULT_OK and the registered content URI, as
            // a file picker would.
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
            waitFor("Stream exceeds 8388608 bytes")
            // The bundled list stays on screen after the import is refused.
            assertEquals(true, shown("City Radio"))
        }
    }

    @Test
    fun aTvStationShowsItsVideoAndGoesFullscreen() {
        val service = Robolectric.buildService(PlayerService::class.java).create()
        try {
            launch().use { controller ->
                val activity = controller.get()
                // Recorded so the test can check that leaving fullscreen restores this exact
                // value, whatever it was.
                val before = activity.requestedOrientation
                waitFor("News TV")
                compose.onNodeWithText("News TV").performClick()
                await("video") { shown("News TV") && compose.onAllNodesWithTag("video").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithTag("fullscreen").performClick()
                // Fullscreen requests sensor landscape and hides the All sources control, which
                // the next assertion checks.
                await("landscape") { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE }
                assertEquals(false, shown("All sources"))
                compose.onNodeWithTag("fullscreen").performClick()
                // A second tap on fullscreen restores the orientation recorded before, and the All
                // sources control comes back.
                await("orientation back") { activity.requestedOrientation == before }
                waitFor("All sources")
            }
        } finally {
            service.destroy()
        }
    }
}
