package com.bravonia.widget

import java.util.Base64
import unnamed.CacheKey
import unnamed.TypedFunction

/**
 * One feed's snapshot as text: a header line "1|lastUpdatedMillis", then one line per item with its
 * six fields joined by ':' (TypedFunction kind 20: five URL-safe Base64 texts and the timestamp).
 */
object NewsWidgetSnapshotCodec {
    private val encodeItem = TypedFunction(20.toByte())

    fun encode(snapshot: NewsWidgetSnapshot): String =
        (listOf("1|${snapshot.lastUpdatedMillis}") + snapshot.items.map { encodeItem.invoke(it) as String }).joinToString("\n")

    /** Null for a missing or malformed text. */
    fun decode(text: String?): NewsWidgetSnapshot? = runCatching {
        val lines = text.orEmpty().lines().filter { it.isNotBlank() }
        val header = lines.firstOrNull()?.split('|', limit = 2) ?: return null
        if (header.size != 2 || header[0] != "1") return null
        val lastUpdated = header[1].toLongOrNull() ?: return null
        NewsWidgetSnapshot(lines.drop(1).map(::decodeItem), lastUpdated)
    }.getOrNull()

    private fun decodeItem(line: String): CacheKey {
        val fields = line.split(':')
        require(fields.size == 6)
        val text = fields.take(5).map { String(Base64.getUrlDecoder().decode(it), Charsets.UTF_8) }
        return CacheKey(text[0], text[1], text[2], text[3].ifEmpty { null }, text[4], fields[5].toLongOrNull())
    }
}
