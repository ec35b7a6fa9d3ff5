package unnamed

/** The reader's filter modes: every article, the unread ones, or the saved library. */
enum class FilterMode { ALL, UNREAD, SAVED }

/** The article filter: a mode, a search query and the source tags to keep (empty keeps all). */
data class ArticleFilter(
    @JvmField val mode: FilterMode = FilterMode.ALL,
    @JvmField val query: String = "",
    @JvmField val tags: Set<String> = emptySet(),
)

/**
 * The reader's screens. Back from an article or the settings returns to the list; back from the
 * subscriptions or the source search returns to the settings.
 */
enum class ReaderType { READER, ARTICLE, SETTINGS, SUBSCRIPTIONS, SOURCES }

/** Which reader screen shows, and the article it shows when it is ARTICLE. */
data class ReaderUiState(
    @JvmField val screen: ReaderType = ReaderType.READER,
    @JvmField val article: ArticlePreview? = null,
)

/**
 * What the offline store knows about the articles: the read keys, the stored articles, the feed
 * each article came from, the hidden keys and the extras per key. Keys are trimmed links.
 */
data class ArticleLibrary(
    @JvmField val readKeys: Set<String>,
    @JvmField val articles: List<ArticlePreview>,
    @JvmField val feedByArticle: Map<String, String>,
    @JvmField val hiddenKeys: Set<String>,
    @JvmField val extras: Map<String, Any?>,
) {
    fun isRead(article: ArticlePreview): Boolean = article.link.trim() in readKeys
}

/** One configured feed: its URL, the title shown for it, and the title the feed itself gave (or null). */
data class FeedSource(
    @JvmField val url: String,
    @JvmField val title: String,
    @JvmField val customTitle: String?,
)

/**
 * One refresh: the feeds to fetch, the backend, the number of articles to keep per feed (0 keeps
 * all) and what the reader knows of: the listed articles (ArticlePreview, standing for their feeds)
 * and the feed URLs.
 */
data class FeedFetchRequest(
    @JvmField val feedUrls: List<String>,
    @JvmField val backendUrl: String,
    @JvmField val limit: Int,
    @JvmField val knownFeedUrls: List<Any>,
)
