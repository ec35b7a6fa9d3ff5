package unnamed

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** What the now-playing service reports for a channel, and when to ask again (null: the poll's 45 s default). */
data class PollResult(val artist: String, val title: String, val refreshDelayMs: Long?)

/**
 * The now-playing fetch that StreamUrlResolver's poll runs on the IO dispatcher for a channel index:
 * GET {service}?chan=N, read artist, title and the seconds until the next change (time). Any failure
 * gives null. The service address is the system property bravonia.nowplaying.url when set.
 */
class PollRequest(private val channel: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? = try {
        val base = System.getProperty("bravonia.nowplaying.url") ?: DEFAULT_URL
        val conn = URL("$base?chan=$channel").openConnection() as HttpURLConnection
        conn.connectTimeout = 8000
        conn.readTimeout = 8000
        try {
            if (conn.responseCode !in 200..299) null else {
                val json = JSONObject(MediaUtil.readLimitedText(conn.inputStream, 65536))
                val seconds = json.optLong("time", 0L)
                PollResult(json.optString("artist"), json.optString("title"), if (seconds > 0) seconds * 1000 else null)
            }
        } finally {
            conn.disconnect()
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        const val DEFAULT_URL = "https://api.radioparadise.com/api/now_playing"
    }
}
