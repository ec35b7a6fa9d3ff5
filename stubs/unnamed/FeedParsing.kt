// Stand-ins for the RSS/Atom parser internals that MediaUtil.parseAtomFeed and SuspendLambdaTask's feed
// parsing (copies of that parser) use: the pull-parser helpers, the tag and attribute names, the RSS
// routine (RssParser.parseRss), the builder of a parsed feed and the parsed feed itself.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import org.xmlpull.v1.XmlPullParser

/** Atom and YouTube tag and attribute names, as a parser that is not namespace aware sees them. */
object FeedTag {
    const val ATOM = "feed"
    const val ENTRY_ITEM = "entry"
    const val ENTRY_AUTHOR_METADATA = "author"
    const val ENTRY_AUTHOR = "name"
    const val ENTRY_CATEGORY = "category"
    const val ENTRY_TERM = "term"
    const val ENTRY_GUID = "id"
    const val ENTRY_CONTENT = "content"
    const val ENTRY_DESCRIPTION = "summary"
    const val ENTRY_PUBLISHED = "published"
    const val UPDATED = "updated"
    const val SUBTITLE = "subtitle"
    const val TITLE = "title"
    const val ICON = "icon"
    const val LINK = "link"
    const val LINK_HREF = "href"
    const val LINK_REL = "rel"
    const val YOUTUBE_CHANNEL_ID = "yt:channelId"
    const val YOUTUBE_VIDEO_ID = "yt:videoId"
    const val YOUTUBE_MEDIA_GROUP = "media:group"
    const val YOUTUBE_MEDIA_GROUP_TITLE = "media:title"
    const val YOUTUBE_MEDIA_GROUP_DESCRIPTION = "media:description"
    const val MEDIA_GROUP_CONTENT = "media:content"
    const val YOUTUBE_MEDIA_GROUP_CONTENT_URL = "url"
    const val YOUTUBE_MEDIA_GROUP_THUMBNAIL = "media:thumbnail"
    const val YOUTUBE_MEDIA_GROUP_THUMBNAIL_URL = "url"
    const val YOUTUBE_MEDIA_GROUP_COMMUNITY_STATISTICS = "media:statistics"
    const val YOUTUBE_MEDIA_GROUP_COMMUNITY_STATISTICS_VIEWS = "views"
    const val YOUTUBE_MEDIA_GROUP_COMMUNITY_STAR_RATING = "media:starRating"
    const val YOUTUBE_MEDIA_GROUP_COMMUNITY_STAR_RATING_COUNT = "count"
    // RDF (RSS 1.0) names, read by WebContentKt.parseRdf.
    const val CHANNEL = "channel"
    const val ITEM = "item"
    const val DESCRIPTION = "description"
    const val DC_DATE = "dc:date"
    const val ITEM_DC_SUBJECT = "dc:subject"
    const val ITEM_DC_CREATOR = "dc:creator"
    const val CHANNEL_IMAGE = "image"
    const val CHANNEL_UPDATE_PERIOD = "sy:updatePeriod"
}

/** The root tags that tell an RSS, Atom or RDF document. */
object RssTag {
    const val RSS = "rss"
}

object AtomTag {
    const val ATOM = "feed"
}

object RdfTag {
    const val RDF = "rdf:RDF"
}

/** Root-tag checks. */
object XmlTags {
    @JvmStatic fun isRss(parser: XmlPullParser, tag: String): Boolean = ParserUtil.isTag(parser, tag)
    @JvmStatic fun isAtom(parser: XmlPullParser, tag: String): Boolean = ParserUtil.isTag(parser, tag)
    @JvmStatic fun isRdf(parser: XmlPullParser, tag: String): Boolean = ParserUtil.isTag(parser, tag)
}

/** The parser's RSS 2.0 routine. */
object RssParser {
    /**
     * Reads the channel (title, description, link, image, last build date) and each item (title,
     * link, guid, author or dc:creator, categories, pubDate, description, content:encoded, enclosure
     * and media images, audio and video). Parsing stops early when the scope is no longer active.
     */
    @JvmStatic
    fun parseRss(scope: CoroutineScope, parser: XmlPullParser): ParsedFeed {
        val builder = FeedBuilder()
        var inItem = false
        var inImage = false
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT && scope.isActive) {
            val name = parser.name
            if (eventType == XmlPullParser.START_TAG) {
                val entry = builder.entry
                when {
                    name == "item" -> inItem = true
                    name == "image" && !inItem -> inImage = true
                    name == "url" && inImage -> builder.icon.url = ParserUtil.readText(parser)
                    name == "title" -> ParserUtil.readText(parser).let { if (inItem) entry.title = it else if (!inImage) builder.channel.title = it }
                    name == "link" -> ParserUtil.readText(parser).let { if (inItem) entry.link = it else if (!inImage) builder.channel.link = it }
                    name == "description" -> ParserUtil.readText(parser).let {
                        if (inItem) { entry.description = it; builder.scanText(it) } else if (!inImage) builder.channel.subtitle = it
                    }
                    name == "lastBuildDate" && !inItem -> builder.channel.updated = ParserUtil.readText(parser)
                    !inItem -> {}
                    name == "guid" -> entry.guid = ParserUtil.readText(parser)
                    name == "author" || name == "dc:creator" -> entry.author = ParserUtil.readText(parser)
                    name == "category" -> ParserUtil.readText(parser)?.let { if (it.isNotEmpty()) entry.categories.add(it) }
                    name == "pubDate" || name == "dc:date" -> entry.date = ParserUtil.readText(parser)
                    name == "content:encoded" -> ParserUtil.readText(parser).let { entry.content = it; builder.scanText(it) }
                    name == "media:thumbnail" -> entry.addImage(ParserUtil.attr(parser, MediaAttr.URL))
                    name == "enclosure" || name == "media:content" -> {
                        val url = ParserUtil.attr(parser, MediaAttr.URL)
                        val kind = ParserUtil.attr(parser, MediaAttr.ITEM_MEDIUM) ?: ParserUtil.attr(parser, MediaAttr.ITEM_TYPE) ?: ""
                        when {
                            kind.startsWith("image") -> entry.addImage(url)
                            kind.startsWith("audio") -> if (entry.audioUrl == null) entry.audioUrl = url
                            kind.startsWith("video") -> if (entry.videoUrl == null) entry.videoUrl = url
                        }
                    }
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                if (name == "item") {
                    builder.endEntry()
                    inItem = false
                } else if (name == "image") {
                    inImage = false
                }
            }
            eventType = parser.next()
        }
        return builder.build()
    }
}

/** Attribute names of media:content. */
object MediaAttr {
    const val URL = "url"
    const val ITEM_TYPE = "type"
    const val ITEM_MEDIUM = "medium"
}

/** Pull-parser helpers. */
object ParserUtil {
    @JvmStatic fun isTag(parser: XmlPullParser, tag: String): Boolean = parser.name.equals(tag, ignoreCase = true)

    /** The element's text, trimmed; null when it has none. */
    @JvmStatic fun readText(parser: XmlPullParser): String? = parser.nextText()?.trim()

    @JvmStatic fun attr(parser: XmlPullParser, name: String): String? = parser.getAttributeValue(null, name)?.trim()

    @JvmStatic fun mediaAttr(parser: XmlPullParser, name: String): String? = attr(parser, name)

    @JvmStatic fun splitItems(text: String): List<String> = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}

/** The feed a parser produced: channel data and its entries. */
data class ParsedFeed(
    val title: String?,
    val subtitle: String?,
    val link: String?,
    val updated: String?,
    val iconUrl: String?,
    val items: List<FeedEntry>,
)

/** One entry of a parsed feed. */
data class FeedEntry(
    val guid: String?,
    val title: String?,
    val author: String?,
    val link: String?,
    val date: String?,
    val description: String?,
    val content: String?,
    val image: String?,
    val audioUrl: String?,
    val videoUrl: String?,
    val categories: List<String>,
    val youtubeVideoId: String?,
    val youtubeChannelId: String?,
)

/** Builds a parsed feed while a parser walks the document. */
class FeedBuilder {
    class Entry {
        var title: String? = null
        var author: String? = null
        var guid: String? = null
        var content: String? = null
        var description: String? = null
        var date: String? = null
        var audioUrl: String? = null
        var videoUrl: String? = null
        var link: String? = null
        val categories = mutableListOf<String>()
        val images = mutableListOf<String>()

        /** The first link without a rel, or with rel "alternate", is the entry's link. */
        fun addLink(href: String?, rel: String?) {
            if (link == null && href != null && (rel == null || rel == "alternate")) link = href
        }

        fun addImage(url: String?) {
            if (url != null && url.isNotBlank()) images.add(url)
        }
    }

    class Channel {
        var title: String? = null
        var subtitle: String? = null
        var link: String? = null
        var updated: String? = null
        var updatePeriod: String? = null
    }

    class Icon {
        var url: String? = null
    }

    class YoutubeChannel {
        var channelId: String? = null
    }

    class YoutubeVideo {
        var videoId: String? = null
        var title: String? = null
        var description: String? = null
        var contentUrl: String? = null
        var thumbnailUrl: String? = null
        var viewCount: Int? = null
        var ratingCount: Int? = null
    }

    class MediaContent {
        var url: String? = null
        var type: String? = null
        var medium: String? = null
    }

    var entry = Entry()
    val channel = Channel()
    val icon = Icon()
    var youtubeChannel = YoutubeChannel()
    var youtubeVideo = YoutubeVideo()
    var mediaContent = MediaContent()
    private var scannedImage: String? = null
    private val entries = mutableListOf<FeedEntry>()

    /** Remembers the first image that an entry's HTML text shows. */
    fun scanText(text: String?) {
        if (scannedImage == null && text != null) scannedImage = ImageExtractor.findImageUrl(text)
    }

    /** Closes the current entry and starts the next one. */
    fun endEntry() {
        val e = entry
        val video = youtubeVideo
        entries.add(
            FeedEntry(
                guid = e.guid,
                title = e.title ?: video.title,
                author = e.author,
                link = e.link,
                date = e.date,
                description = e.description ?: video.description,
                content = e.content,
                image = e.images.firstOrNull() ?: video.thumbnailUrl ?: scannedImage,
                audioUrl = e.audioUrl,
                videoUrl = e.videoUrl ?: video.contentUrl,
                categories = e.categories.toList(),
                youtubeVideoId = video.videoId,
                youtubeChannelId = youtubeChannel.channelId,
            )
        )
        entry = Entry()
        youtubeVideo = YoutubeVideo()
        youtubeChannel = YoutubeChannel()
        mediaContent = MediaContent()
        scannedImage = null
    }

    fun build(): ParsedFeed = ParsedFeed(channel.title, channel.subtitle, channel.link, channel.updated, icon.url, entries.toList())
}

/** Where a feed came from. */
