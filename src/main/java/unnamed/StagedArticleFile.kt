package unnamed

import java.io.File

/**
 * A saved article written to [tempFile] and waiting to be moved onto [targetFile]. CacheFiles names it
 * PendingFile (by import alias; the web tools' PendingFile is another class).
 */
data class StagedArticleFile(@JvmField val tempFile: File, @JvmField val targetFile: File)

/** CacheFiles names the saved article OfflineArticle. */
typealias OfflineArticle = CacheEntry
