/*
 * Drives ChunkedExportParser with a start message, base64 chunks and a finish message, and checks
 * that only finish returns a payload. It also checks that declared sizes are enforced. Chunks are
 * encoded with NO_WRAP so the base64 has no line breaks inside the JSON string.
 */
package unnamed

import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChunkedExportParserTest {
    private fun chunk(bytes: ByteArray) = """{"v":1,"type":"chunk","data":"${Base64.encodeToString(bytes, Base64.NO_WRAP)}"}"""

    @Test
    fun chunksBecomeOnePayloadWithinLimits() {
        val parser = ChunkedExportParser()
        // The name carries a directory and a control character, and the test expects just
        // report.csv. The charset parameter is expected to be dropped from the MIME type.
        assertNull(parser.parseMessage("""{"v":1,"type":"start","name":"dir/re\u0001port.csv","mime":"text/csv; charset=utf-8","size":5}"""))
        assertNull(parser.parseMessage(chunk("abc".toByteArray())))
        assertNull(parser.parseMessage(chunk("de".toByteArray())))
        val payload = parser.parseMessage("""{"v":1,"type":"finish"}""")!!
        assertArrayEquals("abcde".toByteArray(), payload.bytes)
        assertEquals("report.csv", payload.fileName)
        assertEquals("text/csv", payload.mimeType)
        parser.parseMessage("""{"v":1,"type":"start","size":1}""")
        // The start message declared size 1, so a two-byte chunk overruns it and throws.
        val overrun = runCatching { parser.parseMessage(chunk("xy".toByteArray())) }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, overrun?.javaClass)
        // A declared size one byte past 32 × 1024 × 1024 is rejected at start, before any chunk
        // arrives.
        val tooLarge = runCatching { ChunkedExportParser().parseMessage("""{"v":1,"type":"start","size":${32 * 1024 * 1024 + 1}}""") }
        assertEquals(IllegalArgumentException::class.java, tooLarge.exceptionOrNull()?.javaClass)
    }
}
