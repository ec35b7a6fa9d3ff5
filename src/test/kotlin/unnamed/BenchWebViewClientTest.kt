/*
 * Checks how BenchWebViewClient answers requests. It serves the bundled page from the app's assets
 * for the configured host and path, answers a request to another host with an empty 403, and
 * declines data: URLs. The routing table maps that host and the /bench/ prefix to the CODE file
 * set.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.bravonia.webRequest
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BenchWebViewClientTest {
    @Test
    fun servesTheBundleFromAssetsAndRefusesOtherRequests() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val host = "code.appassets.androidplatform.net"
        val routes = BenchRoutes(listOf(BenchRoute(host, "/bench/", RouteTarget(context, FileOptions.CODE))))
        val client = BenchWebViewClient(
            true, {}, routes, FileOptions.CODE, Uri.parse("https://$host/bench/portable.html"), context, {}, true,
            WebViewMode.CODE, mutableStateOf(0), vq2(0), mutableStateOf(null), MainScope(),
            mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
        )
        // The page checks below depend on the CODE bundle being present, so its presence is
        // asserted first.
        assertTrue(WebContentKt.isBundleInstalled(context, FileOptions.CODE))

        val page = client.shouldInterceptRequest(null, webRequest("https://$host/bench/portable.html"))!!
        assertEquals("text/html", page.mimeType)
        assertTrue(page.data.readBytes().decodeToString().contains("id=\"scanHist\""))

        val outside = client.shouldInterceptRequest(null, webRequest("https://tracker.example/pixel.gif"))!!
        assertEquals(403, outside.statusCode)
        assertEquals(0, outside.data.readBytes().size)
        // A null result means the client does not intercept, and the WebView loads the data URL on
        // its own.
        assertNull(client.shouldInterceptRequest(null, webRequest("data:text/plain,hi")))
    }
}
