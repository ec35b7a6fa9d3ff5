package unnamed

/** Bytes used by the feed HTTP cache, and by the image caches (Coil's disk cache plus widget images). */
data class CacheSizes(@JvmField val feedBytes: Long, @JvmField val imageBytes: Long)
