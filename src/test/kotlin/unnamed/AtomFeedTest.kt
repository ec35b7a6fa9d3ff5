package unnamed

import java.io.StringReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParserFactory

@RunWith(RobolectricTestRunner::class)
class AtomFeedTest {
    private fun parse(xml: String, scope: CoroutineScope = CoroutineScope(Job())): ParsedFeed {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader(xml))
        return MediaUtil.parseAtomFeed(scope, parser, null)
    }

    @Test
    fun atomFeedGivesChannelAndEntries() {
        val feed = parse(
            """<feed><title>Site</title><subtitle>News</subtitle><link href="https://site.example/" rel="alternate"/>
            <entry><title>First</title><author><name>Ann</name><title>ignored</title></author><id>1</id>
            <link href="https://site.example/1" rel="alternate"/><link href="https://site.example/1/edit" rel="edit"/>
            <category term="tech"/><updated>2026-01-02</updated><published>2026-01-01</published>
            <content>&lt;p&gt;&lt;img src="https://site.example/a.png"&gt;&lt;/p&gt;</content></entry>
            <entry><title>Second</title><summary>text</summary></entry></feed>"""
        )
        assertEquals("Site", feed.title)
        assertEquals("News", feed.subtitle)
        assertEquals("https://site.example/", feed.link)
        val first = feed.items[0]
        assertEquals(listOf("First", "Ann", "1", "https://site.example/1"), listOf(first.title, first.author, first.guid, first.link))
        assertEquals(listOf("tech"), first.categories)
        assertEquals("2026-01-02", first.date)
        assertEquals("https://site.example/a.png", first.image)
        assertEquals(listOf("Second", "text"), listOf(feed.items[1].title, feed.items[1].description))
    }

    @Test
    fun cancelledScopeStopsBeforeTheEntries() {
        val scope = CoroutineScope(Job().apply { cancel() })
        assertEquals(0, parse("<feed><entry><title>x</title></entry></feed>", scope).items.size)
    }
}
