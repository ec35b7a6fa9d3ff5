/*
 * Tests the station data layer without UI: the bundled playlists seeded on first load, M3U import
 * and export through the settings DataStore, the now-playing poll against a local service, and how
 * StreamUrlResolver pairs a stream's outcome with a count. Every test starts from an emptied
 * DataStore. The resolver test runs the suspend resolver by hand with its own continuation. It
 * uses a StreamSource whose open either throws a given exception, counting each throw, or returns
 * a new StreamResult.
 */
package com.bravonia.player

import com.bravonia.PATIENCE_MS
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DataLoader
import unnamed.FailureCounter
import unnamed.NowPlayingService
import unnamed.StreamFailure
import unnamed.StreamResult
import unnamed.StreamSource
import unnamed.StreamUrlResolver
import unnamed.TimedItem
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.PlaylistKeys
import unnamed.PlaylistParser
import unnamed.PollResult
import unnamed.SettingsStore
import unnamed.Station
import unnamed.StationType
import unnamed.dataStore
import unnamed.exportM3u
import unnamed.importM3u
import unnamed.loadStations
import unnamed.pollNowPlaying
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StationDataTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // The settings DataStore lives as long as the test process: each test starts from empty settings.
    @Before
    fun clearSettings() = runBlocking<Unit> { context.dataStore.edit { it.clear() } }

    @Test
    fun firstStartSeedsTheBundledPlaylistsOnce() = runBlocking {
        val first = loadStations(context)
        assertEquals(listOf("City Radio", "Talk Radio", "News TV", "Culture TV").sorted(), first.map { it.title }.sorted())
        SettingsStore(context).setStations(first.take(1))
        assertEquals(first.take(1), loadStations(context))
    }

    @Test
    fun m3uImportAddsNewStationsAndExportWritesThemAll() = runBlocking {
        // This station has the same id and URL as the file's first entry, so the import finds only
        // Jazz One new.
        val existing = listOf(Station("city-radio", "City Radio", "https://streams.example/radio/city/stream.mp3", type = StationType.RADIO))
        val file = File(context.cacheDir, "in.m3u")
        file.writeText(
            "#EXTM3U\n#EXTINF:-1 tvg-id=\"city-radio\",City Radio\nhttps://streams.example/radio/city/stream.mp3\n" +
                "#EXTINF:-1 group-title=\"Jazz\",Jazz One\nhttp://jazz.example/live\n"
        )
        // Existing stations stay first and new ones follow, here City Radio then Jazz One. The
        // next assertion shows that the merged list is also saved.
        val merged = importM3u(context, Uri.fromFile(file), existing)
        assertEquals(listOf("City Radio", "Jazz One"), merged.map { it.title })
        assertEquals(merged, loadStations(context))
        val prefs = context.dataStore.data.first()
        // The import records its source URI and the set of channel ids. The first id comes from
        // the entry's tvg-id; the second comes from makeId applied to its URL.
        assertEquals(Uri.fromFile(file).toString(), prefs[PlaylistKeys.SOURCE_KEY])
        assertEquals(setOf("city-radio", PlaylistParser.makeId("http://jazz.example/live")), prefs[PlaylistKeys.CHANNELS_KEY])

        val out = File(context.cacheDir, "out.m3u")
        exportM3u(context, Uri.fromFile(out), merged)
        // Parsing the exported file back must give the same list, so every field that parse reads
        // has to survive export.
        assertEquals(merged, PlaylistParser.parse(out.readText()))
    }

    @Test
    fun nowPlayingPollAsksTheServiceForTheStreamsChannel() = runBlocking {
        val server = NowPlayingService.start(0, """{"nowPlaying":[
            {"chan":1,"artist":"First Artist","title":"First Song","time":1},
            {"chan":1,"artist":"Second Artist","title":"Second Song","time":30}]}""")
        // The poll is pointed at the local service through this property; the finally block clears
        // it again.
        System.setProperty("bravonia.nowplaying.url", "http://127.0.0.1:${server.address.port}/api/now_playing")
        try {
            // Not a stream the poll knows: it ends at once without asking.
            val state = mutableStateOf<Any?>(null)
            pollNowPlaying(Station("x", "X", "http://127.0.0.1:9/live"), state)
            assertNull(state.value)

            val mellow = Station("m", "Mellow", "https://stream.radioparadise.com/mellow-128")
            val poll = async { pollNowPlaying(mellow, state) }
            withTimeout(PATIENCE_MS) {
                while (state.value == null) delay(20)
                // The service gives time in seconds and the result holds milliseconds: 1 becomes
                // 1000L here, and 30 becomes 30000L below.
                assertEquals(PollResult("First Artist", "First Song", 1000L), state.value)
                // The first result asks again after its 1 s.
                while ((state.value as PollResult).title == "First Song") delay(20)
            }
            assertEquals(PollResult("Second Artist", "Second Song", 30000L), state.value)
            // The poll keeps running after its second answer, so it is cancelled here instead of
            // awaited.
            assertTrue(poll.isActive)
            poll.cancel()
        } finally {
            // Runs even when an assertion fails, so the property and the server do not outlive
            // this test.
            System.clearProperty("bravonia.nowplaying.url")
            server.stop(0)
        }
    }

    /**
     * The loader returns text that names the transform's mode, which shows which path resolve
     * took. failures counts each throw, and counter reports that count.
     */
    private class Source(private val failure: Exception?) : StreamSource(lazyOf(DataLoader { transform, _ -> "fetched ${transform.mode}" })) {
        var failures = 0

        override fun open(allowCache: Boolean, continuation: Any?): Any? {
            if (failure != null) {
                failures++
                throw failure
            }
            return StreamResult()
        }

        override fun counter() = FailureCounter { failures }
    }

    /**
     * Calls StreamUrlResolver with code 7, the caller's continuation and kind as a byte. It either
     * returns the resolver's immediate result or suspends until the resolver resumes that
     * continuation.
     */
    private suspend fun resolve(source: StreamSource, kind: Int, enabled: Boolean): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        StreamUrlResolver(source, 7, continuation, kind.toByte()).invoke(enabled, continuation)
    }

    @Test
    fun streamOpenPairsAFailureWithItsCount() = runBlocking {
        val error = java.io.IOException("refused")
        // One failed open with counting on: the failure carries the exception and count 1, the
        // number of throws so far.
        val failed = resolve(Source(error), 0, true) as Pair<*, *>
        assertEquals(error, (failed.first as StreamFailure).error)
        assertEquals(1, (failed.first as StreamFailure).count)
        // Without counting, the failure carries the given code.
        assertEquals(7, ((resolve(Source(error), 0, false) as Pair<*, *>).first as StreamFailure).count)
        // A successful open gives a pair whose first value is the StreamResult. Kind 1 instead
        // fetches through the loader: the TimedItem holds "fetched 3", so the mode was 3, and its
        // count is 0.
        assertTrue((resolve(Source(null), 0, true) as Pair<*, *>).first is StreamResult)
        val fetched = resolve(Source(null), 1, true) as TimedItem
        assertEquals("fetched 3", fetched.value)
        assertEquals(0, fetched.count)
    }
}
