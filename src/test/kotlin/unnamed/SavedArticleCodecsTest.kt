/*
 * Checks the saved-article codecs: a time-stamped string set that drops old entries, a share-link
 * encoding that round-trips a cached article, and trimming a list of entries to a size limit.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SavedArticleCodecsTest {
    @Test
    fun stampedSetKeepsNewestAndDropsOld() {
        val day = 86_400_000L
        val set = StringSetCodec.addAndSelect(setOf("legacy-id"), "https://a.test/1", 10 * day, 90 * day)
        // At day 10 both ids are kept, but at day 101 with a 90-day window the test expects
        // legacy-id gone and the re-added link kept once.
        val later = StringSetCodec.addAndSelect(set, "https://a.test/1", 101 * day, 90 * day)
        assertEquals(linkedSetOf("https://a.test/1"), StringSetCodec.decodeAll(later))
        assertEquals(setOf("https://a.test/1", "legacy-id"), StringSetCodec.decodeAll(set))
    }

    @Test
    fun articleRecordRoundTripsAndTrimKeepsOneEntryEach() {
        val article = ArticlePreview("https://a.test/rss", "https://a.test/1", "Title | one", null, "A", 5L)
        val entry = CacheEntry(article = article, savedAt = 7L, content = OfflineContent("T", null, null, "x".repeat(3_000_000), 1, 8L), tab = "news")
        assertEquals(entry, ShareLinkCodec.parseAnyVersion(ShareLinkCodec.encodeLink(entry)))
        assertNull(ShareLinkCodec.parseAnyVersion("9|x"))
        // The 3,000,000-character content is expected to be dropped from the first entry while
        // both entries stay.
        val trimmed = ReportUtils.trimToSizeLimit(arrayListOf(entry, entry.copy(article = article.copy(link = "https://a.test/2"), content = null)))
        assertEquals(2, trimmed.size)
        assertNull(trimmed[0].content)
    }
}
