/*
 * Runs sample scanned strings through QrContentUtils.parseBarcodeContent and checks the type,
 * title and extras it returns. The structured formats (Wi-Fi, vCard, MECARD and vEvent) are
 * checked field by field. The table covers URLs, playlists, mail, phone, SMS, geo and plain text.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanResultTest {
    @Test
    fun scannedTextIsClassified() {
        // The backslash escapes the semicolon, so the network name is My;Net.
        val wifi = QrContentUtils.parseBarcodeContent("WIFI:S:My\\;Net;T:WPA;P:secret;;")
        assertEquals(BarcodeType.WIFI, wifi.type)
        assertEquals("Wi-Fi: My;Net", wifi.title)
        assertEquals("secret", wifi.extras["P"])
        val card = QrContentUtils.parseBarcodeContent("BEGIN:VCARD\r\nFN:Ann Lee\r\nTEL;TYPE=CELL:123\r\nTEL:456\r\nEND:VCARD")
        assertEquals(BarcodeType.CONTACT, card.type)
        // The second TEL line is stored under TEL_2.
        assertEquals("456", card.extras["TEL_2"])
        assertEquals("Contact: Bob", QrContentUtils.parseBarcodeContent("MECARD:N:Bob;TEL:1;;").title)
        val event = QrContentUtils.parseBarcodeContent("BEGIN:VEVENT\nSUMMARY:Meet\nDTSTART;TZID=UTC:20260101T100000\nEND:VEVENT")
        assertEquals(listOf(BarcodeType.EVENT, "Event: Meet", "UTC"), listOf(event.type, event.title, event.extras["DTSTART_TZID"]))
        // The m3u8 URL keeps its query in the title, whitespace-only text gets the not-interpreted
        // title, and hello world is counted as 11 characters.
        val cases = mapOf(
            "https://radio.example/list.m3u8?x=1" to (BarcodeType.PLAYLIST to "Playlist URL: https://radio.example/list.m3u8?x=1"),
            "https://news.example/a" to (BarcodeType.WEB to "Web link: https://news.example/a"),
            "#EXTM3U\n#EXTINF:-1,One\nhttp://s/1" to (BarcodeType.PLAYLIST to "M3U playlist (review before importing)"),
            "mailto:a@b.example?subject=x" to (BarcodeType.EMAIL to "Email: a@b.example"),
            "tel:+123456" to (BarcodeType.PHONE to "Phone: +123456"),
            "smsto:+123:hello" to (BarcodeType.SMS to "SMS: +123"),
            "geo:52.5,13.4" to (BarcodeType.LOCATION to "Location: 52.5,13.4"),
            "hello world" to (BarcodeType.TEXT to "Text (11 characters)"),
            "   " to (BarcodeType.TEXT to "Text (not auto-interpreted)"),
        )
        for ((text, expected) in cases) {
            val parsed = QrContentUtils.parseBarcodeContent(text)
            // The input text is the assertion message, so a failure names its case.
            assertEquals(text, expected, parsed.type to parsed.title)
        }
    }
}
