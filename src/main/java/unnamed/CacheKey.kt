package unnamed

/**
 * One article of a feed as the news widget keeps it: title, link (path), the feed's own title (url;
 * blank when the feed has none), description, image url and publication time. TypedFunction kind 20
 * encodes it as a line of ":"-joined fields, kind 19 gives its trimmed path.
 */
data class CacheKey(
    @JvmField val title: String,
    @JvmField val path: String,
    @JvmField val url: String,
    @JvmField val description: String?,
    @JvmField val image: String,
    @JvmField val timestamp: Long?,
) {
    /** The name the widget, the news notification and the reader show for its feed: the feed's own title. */
    val source: String
        get() = url
}
