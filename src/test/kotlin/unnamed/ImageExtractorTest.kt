/*
 * Checks that ImageExtractor takes the post thumbnail from HTML. It skips an escaped emoji image
 * and accepts an uppercase IMG tag with a single-quoted data-src. It also checks that splitCsv
 * trims parts and drops the blank ones.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ImageExtractorTest {
    @Test
    fun leadImageSkipsEmojiAndGoesToThePost() {
        val extractor = ImageExtractor()
        extractor.captureImageUrl("&lt;img src=\"https://s.w.org/images/core/emoji/1.png\"&gt;<IMG class=x data-src='https://a.test/p.jpg?w=1'>")
        extractor.item.title = "One"
        extractor.finishPost()
        val channel = extractor.buildPost()
        assertEquals("https://a.test/p.jpg?w=1", channel.items.single().thumbnail)
        assertEquals(listOf("a", "b"), ImageExtractor.splitCsv("a, ,b"))
    }
}
