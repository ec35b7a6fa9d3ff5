package unnamed

/**
 * A feed article as the reader lists it and the offline store saves it; its trimmed link is its id.
 * publishedAt is in epoch milliseconds when the feed gave one.
 */
data class ArticlePreview(
    @JvmField val feedUrl: String,
    @JvmField val link: String,
    @JvmField val title: String,
    @JvmField val summary: String?,
    @JvmField val sourceTitle: String,
    @JvmField val publishedAt: Long?,
)

/** OfflineArticleStore names the saved article Article. */
typealias Article = ArticlePreview

/** Readable text of a saved article, kept offline. */
data class OfflineContent(
    @JvmField val title: String,
    @JvmField val byline: String?,
    @JvmField val imageUrl: String?,
    @JvmField val text: String,
    @JvmField val wordCount: Int,
    @JvmField val savedAt: Long,
)

/** A saved article: when it was saved, its offline content once fetched, and the tab it was saved from. */
data class CacheEntry(
    @JvmField val article: ArticlePreview,
    @JvmField val savedAt: Long,
    @JvmField val content: OfflineContent? = null,
    @JvmField val tab: String? = null,
) {
    companion object {
        @JvmStatic
        fun copyWith(entry: CacheEntry, content: OfflineContent?): CacheEntry = entry.copy(content = content)
    }
}

/** A string stamped with the time (epoch ms) it was stored. */
class StampedValue(@JvmField val timestamp: Long, @JvmField val value: String)
