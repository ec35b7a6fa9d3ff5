/*
 * Drives PlayerService directly, without an activity, against a local HTTP server. The server
 * answers any path starting with /gone with 404 and every other path with the same 30 seconds of
 * generated WAV audio. Each test creates the service, queues stations that point at that server,
 * and polls with waitFor until the player or the service's uiState reaches the expected state. A
 * home-screen widget created through the shadow AppWidgetManager is read to see what the service
 * shows on it. After every test the service is destroyed and the server stopped.
 */
package com.bravonia.player

import com.bravonia.PATIENCE_MS
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import com.bravonia.R
import com.bravonia.widget.PlayerWidgetProvider
import android.os.Looper
import androidx.media3.common.Player
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import androidx.compose.runtime.mutableStateOf
import unnamed.Station
import unnamed.SwitchedFunction
import unnamed.StationType
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class PlayerServicePlaybackTest {
    private lateinit var server: HttpServer
    private lateinit var controller: ServiceController<PlayerService>
    private lateinit var service: PlayerService

    /** A few seconds of 16-bit mono PCM in a WAV file. */
    private fun wav(seconds: Int): ByteArray {
        val rate = 8000
        val samples = rate * seconds
        // WAV stores its numbers little-endian, so both buffers are switched from ByteBuffer's
        // big-endian default.
        val data = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until samples) data.putShort((Math.sin(i * 2 * Math.PI * 440 / rate) * 8000).toInt().toShort())
        val out = ByteArrayOutputStream()
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(samples * 2)
        out.write(header.array())
        out.write(data.array())
        return out.toByteArray()
    }

    @Before
    fun start() {
        val body = wav(30)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A 404 with length -1 sends no body. Any other path, whatever its name, gets the same
        // WAV.
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path.startsWith("/gone")) {
                exchange.sendResponseHeaders(404, -1)
                return@createContext exchange.close()
            }
            exchange.responseHeaders.set("Content-Type", "audio/wav")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // create() runs only onCreate; no start intent is sent, so the tests call the service's
        // methods themselves.
        controller = Robolectric.buildService(PlayerService::class.java).create()
        service = controller.get()
    }

    @After
    fun stop() {
        controller.destroy()
        server.stop(0)
    }

    private fun station(name: String) =
        Station(name, name, "http://127.0.0.1:${server.address.port}/$name.wav", type = StationType.RADIO)

    /**
     * Unlike the shared waitUntil, each round advances the main looper's clock by 20 ms, rather
     * than only running tasks that are already due.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + PATIENCE_MS
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Idling for a while also moves the clock that the player's position and buffering go by.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Reads one TextView from the widget's current view as the shadow renders it; the !! fails if
     * the layout has no view with that id.
     */
    private fun widgetText(id: Int, view: Int) =
        shadowOf(AppWidgetManager.getInstance(service)).getViewFor(id).findViewById<TextView>(view)!!.text.toString()

    @Test
    fun playsTogglesMovesAndStops() {
        val widget = shadowOf(AppWidgetManager.getInstance(service)).createWidget(PlayerWidgetProvider::class.java, R.layout.player_widget)
        // Starts at index 0 of a three-station queue, so next and previous below have a station to
        // move to.
        service.play(listOf(station("a"), station("b"), station("c")), 0)
        waitFor("playing") { service.player.playbackState == Player.STATE_READY && service.player.isPlaying }
        assertTrue(service.uiState.value.isPlaying)
        assertEquals(0, service.uiState.value.currentIndex)
        assertEquals("a", widgetText(widget, R.id.player_station))
        assertEquals("Playing", widgetText(widget, R.id.player_status))
        // The media session's notification puts the service in the foreground while it plays.
        waitFor("foreground notification") { shadowOf(service).lastForegroundNotification != null }
        service.toggle()
        waitFor("paused") { !service.player.isPlaying }
        assertFalse(service.uiState.value.isPlaying)
        assertEquals("Paused", widgetText(widget, R.id.player_status))
        service.toggle()
        waitFor("playing again") { service.player.isPlaying }
        service.next()
        waitFor("next") { service.uiState.value.currentIndex == 1 && service.player.isPlaying }
        assertEquals("b", service.currentStation()?.id)
        service.previous()
        waitFor("previous") { service.uiState.value.currentIndex == 0 }
        assertEquals("a", service.currentStation()?.id)
        // The service, a flag state and the byte 28 are handed to SwitchedFunction. The assertions
        // show that invoking it with true raises requestCounter by one, sets the flag to true, and
        // brings the player to STATE_IDLE.
        val stopped = mutableStateOf<Any?>(false)
        val counter = service.requestCounter
        SwitchedFunction(mutableStateOf<Any?>(service), stopped, 28.toByte()).invoke(true)
        assertEquals(counter + 1, service.requestCounter)
        assertEquals(true, stopped.value)
        waitFor("stopped") { service.player.playbackState == Player.STATE_IDLE }
        assertFalse(service.player.isPlaying)
    }

    @Test
    fun nextAndANewPlayAfterAFailureShowTheNewStationOnTheWidget() {
        val widget = shadowOf(AppWidgetManager.getInstance(service)).createWidget(PlayerWidgetProvider::class.java, R.layout.player_widget)
        service.play(listOf(station("gone-a"), station("gone-b")), 0)
        waitFor("failure") { service.uiState.value.failure != null }
        service.next()
        waitFor("next on the widget") { widgetText(widget, R.id.player_station) == "gone-b" }
        service.play(listOf(station("gone-c")), 0)
        waitFor("new play on the widget") { widgetText(widget, R.id.player_station) == "gone-c" }
    }

    @Test
    fun widgetActionsWithoutAValidTokenDoNothing() {
        // The stream plays faster than real time here and could end and move on by itself: it repeats instead.
        service.player.repeatMode = Player.REPEAT_MODE_ONE
        service.play(listOf(station("a"), station("b")), 0)
        waitFor("playing") { service.player.isPlaying }
        // Each action is sent twice, once with no token and once with the token x.y, as start ids
        // 1 and 2. After the looper has run both commands, the player must still be on index 0
        // with playWhenReady set.
        for (action in listOf(PlayerService.ACTION_NEXT, PlayerService.ACTION_PREV, PlayerService.ACTION_TOGGLE)) {
            service.onStartCommand(Intent(service, PlayerService::class.java).setAction(action), 0, 1)
            service.onStartCommand(Intent(service, PlayerService::class.java).setAction(action).putExtra(PlayerService.EXTRA_TOKEN, "x.y"), 0, 2)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(action, 0, service.player.currentMediaItemIndex)
            assertTrue(action, service.player.playWhenReady)
        }
    }
}
