/*
 * Converts between OPML text and a plain list of feed URLs, reading with Android's XML pull parser
 * and writing a fixed head plus one escaped outline per URL.
 */
package unnamed

/** OPML 2.0 for the reader's subscriptions: one rss outline per feed URL. */
object Opml {
    /** The xmlUrl of every outline that has one, in document order, without repeats. */
    @JvmStatic
    fun read(text: String): List<String> {
        val parser = android.util.Xml.newPullParser()
        parser.setInput(java.io.StringReader(text))
        val urls = LinkedHashSet<String>()
        while (parser.next() != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
            // Outlines at any depth count, including those nested under folder outlines. Values
            // are trimmed before the repeat check, so " x" and "x" are kept once.
            if (parser.eventType == org.xmlpull.v1.XmlPullParser.START_TAG && parser.name == "outline") {
                parser.getAttributeValue(null, "xmlUrl")?.trim()?.takeIf { it.isNotEmpty() }?.let { urls += it }
            }
        }
        return urls.toList()
    }

    @JvmStatic
    fun write(feedUrls: List<String>): String = buildString {
        append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
        append("<opml version=\"2.0\">\n  <head>\n    <title>Subscriptions</title>\n  </head>\n  <body>\n")
        for (url in feedUrls) {
            val escaped = escape(url)
            append("    <outline type=\"rss\" text=\"").append(escaped).append("\" xmlUrl=\"").append(escaped).append("\"/>\n")
        }
        append("  </body>\n</opml>\n")
    }

    /**
     * The & is replaced first so that the entities added after it are not escaped twice: a&b<c
     * becomes a&amp;b&lt;c.
     */
    private fun escape(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
