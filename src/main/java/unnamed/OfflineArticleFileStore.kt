package unnamed

import java.io.File

/** Readable text of an article as the reader extracted it, before it is saved offline. */
data class ReadableArticle(
    @JvmField val title: String,
    @JvmField val byline: String?,
    @JvmField val imageUrl: String?,
    @JvmField val text: String,
)

/** A saved-article string that could not be decoded. */
class ArticleFormatException(message: String?, cause: Throwable?) : Exception(message, cause)

/**
 * The offline content of saved articles, one `<sha256>.saved` file per article in [dir], written
 * through CacheFiles: stage writes temp files, commit moves them into place, discard drops them.
 */
class OfflineArticleFileStore(@JvmField val dir: File) {
    private val files = CacheFiles(dir)

    fun stage(articles: List<CacheEntry>): List<StagedArticleFile> = files.writeArticles(articles)

    fun commit(staged: List<StagedArticleFile>) {
        for (file in staged) CacheFiles.moveReplacing(file.tempFile, file.targetFile)
    }

    fun discard(staged: List<StagedArticleFile>) = CacheFiles.deleteTempFiles(staged)

    /** Keeps only the files of [articles] (same article and savedAt) and drops every other file. */
    fun retainOnly(articles: List<CacheEntry>) = files.restoreSaved(ArrayList(articles))

    /** As [retainOnly], for articles given as their id strings; ids that don't decode are dropped. */
    fun retainIds(ids: Set<String>) = retainOnly(ids.mapNotNull { ShareLinkCodec.parseAnyVersion(it) })

    fun writeAll(articles: List<CacheEntry>) {
        val staged = stage(articles)
        try {
            commit(staged)
        } catch (e: Throwable) {
            discard(staged)
            throw e
        }
    }
}
