package unnamed

/** What the stored-data snapshot gathers: read ids, saved articles, their titles and texts by link, hidden ids. */
data class CollectedData(
    @JvmField val readIds: Set<String>,
    @JvmField val articles: List<Any?>,
    @JvmField val titles: Map<Any?, Any?>,
    @JvmField val hiddenIds: Set<String>,
    @JvmField val previews: Map<Any?, Any?>,
)

/** A saved article with the title and text of its offline copy, when it has one. */
class ResolvedItem(@JvmField val ref: ArticlePreview, @JvmField val title: String?, @JvmField val preview: String?)

/** PrivacyDataCollector reads an article's link as its url. */
val ArticlePreview.url: String get() = link

/** Attaches the offline copies from the store's files to the saved articles through SuspendTask kind 0 (run on IO by PrivacyDataCollector). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ResolveItemsLambda(
    private val items: List<CacheEntry>,
    private val store: OfflineArticleStore?,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (SuspendTask(ArrayList(items), store, null, 0.toByte()).invoke(scope, continuation) as List<CacheEntry>)
            .map { ResolvedItem(it.article, it.content?.title, it.content?.text) }
}
