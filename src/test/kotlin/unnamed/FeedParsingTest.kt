/*
 * Feeds XML strings through pull parsers into MediaUtil.parseAtomFeed and RssParser.parseRss, then
 * checks the ParsedFeed fields they produce. Each parse takes a CoroutineScope. The last test
 * passes a scope whose job is already cancelled and expects no entries, so the parse depends on
 * that scope staying active.
 */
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
class FeedParsingTest {
    /**
     * By default a fresh, active Job is used, so parsing is not cut short.
     */
    private fun parse(xml: String, scope: CoroutineScope = CoroutineScope(Job())): ParsedFeed {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader(xml))
        return MediaUtil.parseAtomFeed(scope, parser, null)
    }

    @Test
    fun atomFeedGivesChannelAndEntries() {
        // The sample holds parts a parser must tell apart. The author's nested title must not
        // replace the entry title, only the rel=alternate link is kept, and updated wins over
        // published for the date. The image comes from an img tag inside the entity-escaped
        // content.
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
        // An entry that has only a summary gets it as its description.
        assertEquals(listOf("Second", "text"), listOf(feed.items[1].title, feed.items[1].description))
    }

    @Test
    fun rssChannelGivesItemsWithEnclosures() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader(
            """<rss><channel><title>Radio</title><link>https://radio.example/</link><description>Shows</description>
            <image><url>https://radio.example/logo.png</url><title>logo</title></image>
            <item><title>Show 1</title><link>https://radio.example/1</link><guid>g1</guid><dc:creator>Bo</dc:creator>
            <category>music</category><pubDate>Mon, 05 Jan 2026 10:00:00 GMT</pubDate>
            <enclosure url="https://radio.example/1.mp3" type="audio/mpeg"/>
            <description>&lt;img src="https://radio.example/1.jpg"&gt;</description></item></channel></rss>"""
        ))
        val feed = RssParser.parseRss(CoroutineScope(Job()), parser)
        // The channel image's url becomes iconUrl, and the image's nested title does not replace
        // the channel title.
        assertEquals(listOf("Radio", "https://radio.example/", "Shows", "https://radio.example/logo.png"), listOf(feed.title, feed.link, feed.subtitle, feed.iconUrl))
        val item = feed.items.single()
        assertEquals(listOf("Show 1", "https://radio.example/1", "g1", "Bo"), listOf(item.title, item.link, item.guid, item.author))
        // The enclosure url fills audioUrl, while the image comes from the escaped img tag in the
        // description.
        assertEquals(listOf("https://radio.example/1.mp3", "https://radio.example/1.jpg"), listOf(item.audioUrl, item.image))
    }

    @Test
    fun cancelledScopeStopsBeforeTheEntries() {
        // Cancelling the Job before building the scope gives a scope that is cancelled from the
        // start.
        val scope = CoroutineScope(Job().apply { cancel() })
        assertEquals(0, parse("<feed><entry><title>x</title></entry></feed>", scope).items.size)
    }
}
