/*
 * Saves a PortableSettings snapshot through SettingsStore and reads it back. It checks that feed
 * URLs come back trimmed and stations come back unchanged. It also checks that the last station id
 * is cleared when the snapshot has none and that the refresh interval is stored with the rest.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun snapshotSavesAndLoadsBack() = runBlocking {
        val store = SettingsStore(ApplicationProvider.getApplicationContext())
        val station = Station(PlaylistParser.makeId("https://radio.test/a"), "Radio A", "https://radio.test/a", group = "News", type = StationType.RADIO)
        val saved = PortableSettings(
            feeds = listOf(" https://a.test/rss ", "https://b.test/atom"),
            backendUrl = "https://backend.test",
            intervalSeconds = 60,
            headlinesMode = true,
            offlineSavedArticles = true,
            perSourceCap = 5,
            topSources = setOf("a.test"),
            stations = listOf(station),
            favoriteStationIds = setOf(station.id),
            lastStationId = null,
            backgroundRefreshMinutes = 30,
        )
        // Setting an old id first shows that saving a snapshot whose lastStationId is null clears
        // it rather than leaving it.
        store.setLastStationId("old")
        store.saveSnapshot(saved)
        val loaded = store.loadSnapshot()
        // The spaces around the first feed URL are expected to be removed on the way through.
        assertEquals(listOf("https://a.test/rss", "https://b.test/atom"), loaded.feeds)
        assertEquals(listOf(station), loaded.stations)
        assertNull(store.getLastStationId())
        assertEquals(saved.backendUrl, loaded.backendUrl)
        assertEquals(30, store.getBackgroundRefreshMinutes())
    }
}
