package unnamed

/**
 * One article of a feed as the news widget keeps it: title, link (path), the feed's url, description,
 * image url and publication time. TypedFunction kind 20 encodes it as a line of ":"-joined fields,
 * kind 19 gives its trimmed path.
 */
data class CacheKey(
    @JvmField val title: String,
    @JvmField val path: String,
    @JvmField val url: String,
    @JvmField val description: String?,
    @JvmField val image: String,
    @JvmField val timestamp: Long?,
) {
    /** The name the widget and the news notification show for its feed: the feed's host. */
    val source: String
        get() = runCatching { java.net.URI(url).host }.getOrNull() ?: url
}
