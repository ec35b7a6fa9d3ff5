/*
 * Checks station parsing and search against a local backend started with a station list. Parsing
 * skips a station with a blank name and trims stream URLs. Search returns matches whose ids come
 * from the stream URL, and the logos endpoint maps ids to logo URLs.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StationApiTest {
    @Test
    fun searchFindsStationsThroughTheBackend() {
        val list = """{"stations":[
            {"name":"Jazz One","streamUrl":"http://s.example/jazz","logoUrl":"http://s.example/jazz.png","groupTitle":"Jazz"},
            {"name":"Rock Two","streamUrl":" http://s.example/rock ","groupTitle":"Rock"},
            {"name":" ","streamUrl":"http://s.example/none"}]}"""
        assertEquals(listOf("Jazz One", "Rock Two"), StationApi.parseStations(list).map { (it as Station).title })
        // Port 0 lets the system choose, and the real port is read back from server.address.
        val server = StationBackend.start(0, list)
        try {
            val found = StationApi.searchStations(StationApi(), "rock", "http://127.0.0.1:${server.address.port}/")
            val rock = found.single() as Station
            assertEquals(PlaylistParser.makeId("http://s.example/rock"), rock.id)
            assertEquals(null, rock.logoUrl)
            // A blank query is expected to give an empty list even though it points at port 1 on
            // loopback, where no backend runs.
            assertEquals(emptyList<Any>(), StationApi.searchStations(StationApi(), " ", "http://127.0.0.1:1"))
            val jazzId = PlaylistParser.makeId("http://s.example/jazz")
            val logos = java.net.URL("http://127.0.0.1:${server.address.port}/logos?ids=$jazzId,${rock.id}").readText()
            assertEquals(mapOf(jazzId to "http://s.example/jazz.png"), LogoParser.parse(logos))
        } finally {
            server.stop(0)
        }
    }
}
