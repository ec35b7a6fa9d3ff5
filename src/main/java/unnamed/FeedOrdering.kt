package unnamed

/**
 * Priority order for the combined article list: articles from a priority source (matched on the trimmed
 * source title, ignoring case) come first, each group keeping its order. With no priority sources given,
 * defaultSources apply.
 */
object FeedOrdering {
    @JvmField
    val defaultSources: Set<String> = emptySet()

    @JvmStatic
    fun prioritize(articles: List<ArticlePreview>, sources: Set<String>?, defaults: Int): List<ArticlePreview> {
        val keys = (sources ?: defaultSources).map { it.trim().lowercase() }.filter { it.isNotEmpty() }.toSet()
        if (keys.isEmpty()) return articles
        val (first, rest) = articles.partition { it.sourceTitle.trim().lowercase() in keys }
        return first + rest
    }
}
