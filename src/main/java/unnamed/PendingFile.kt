package unnamed

import java.io.File

/** A saved article written to [tempFile] and waiting to be moved onto [targetFile]. */
data class PendingFile(@JvmField val tempFile: File, @JvmField val targetFile: File)

/** CacheFiles names the saved article OfflineArticle. */
typealias OfflineArticle = CacheEntry
