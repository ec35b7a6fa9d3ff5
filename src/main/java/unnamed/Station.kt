package unnamed

/** Whether a station plays video, audio, or is decided from its stream. */
enum class StationType { AUTO, TV, RADIO }

/** A radio or TV station; resolvedUrl, masterType and subtype cache what was learnt from its stream. */
data class Station(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val sourceUrl: String,
    @JvmField val logoUrl: String? = null,
    @JvmField val group: String? = null,
    @JvmField val resolvedUrl: String? = null,
    @JvmField val masterType: String? = null,
    @JvmField val subtype: String? = null,
    @JvmField val type: StationType = StationType.AUTO,
) {
    /** The stream address under the name StreamUrlResolver's now-playing poll reads. */
    val url: String get() = sourceUrl

    companion object {
        /** The station typed as the playlist it came from (SuspendTask's bundled playlists). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(station: Station, id: String?, type: StationType, defaults: Int): Station = station.copy(type = type)
    }
}

/** Reads and writes station lists as M3U text (#EXTINF lines with tvg-/group- attributes). */
object PlaylistParser {
    private val attribute = Regex("""([A-Za-z0-9-]+)="([^"]*)"""")

    @JvmStatic
    fun makeId(url: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(url.toByteArray()).take(8)
            .joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun parse(text: String): ArrayList<Station> {
        val stations = ArrayList<Station>()
        var attrs = emptyMap<String, String>()
        var title: String? = null
        for (raw in text.lineSequence()) {
            val line = raw.trim()
            when {
                line.startsWith("#EXTINF", ignoreCase = true) -> {
                    val header = line.substringAfter(':')
                    val comma = commaOutsideQuotes(header)
                    attrs = attribute.findAll(if (comma < 0) header else header.substring(0, comma))
                        .associate { it.groupValues[1].lowercase() to it.groupValues[2] }
                    title = if (comma < 0) null else header.substring(comma + 1).trim()
                }
                line.isEmpty() || line.startsWith("#") -> Unit
                else -> {
                    stations += Station(
                        id = attrs["tvg-id"]?.takeIf { it.isNotBlank() } ?: makeId(line),
                        title = title?.takeIf { it.isNotBlank() } ?: line,
                        sourceUrl = line,
                        logoUrl = attrs["tvg-logo"]?.takeIf { it.isNotBlank() },
                        group = attrs["group-title"]?.takeIf { it.isNotBlank() },
                        resolvedUrl = attrs["x-resolved-url"],
                        masterType = attrs["x-master-type"],
                        subtype = attrs["x-subtype"],
                        type = StationType.entries.firstOrNull { it.name.equals(attrs["x-type"], true) } ?: StationType.AUTO,
                    )
                    attrs = emptyMap()
                    title = null
                }
            }
        }
        return stations
    }

    @JvmStatic
    fun serialize(stations: List<Station>): String = buildString {
        append("#EXTM3U\n")
        for (s in stations) {
            append("#EXTINF:-1 tvg-id=\"").append(clean(s.id)).append('"')
            s.logoUrl?.let { append(" tvg-logo=\"").append(clean(it)).append('"') }
            s.group?.let { append(" group-title=\"").append(clean(it)).append('"') }
            s.resolvedUrl?.let { append(" x-resolved-url=\"").append(clean(it)).append('"') }
            s.masterType?.let { append(" x-master-type=\"").append(clean(it)).append('"') }
            s.subtype?.let { append(" x-subtype=\"").append(clean(it)).append('"') }
            append(" x-type=\"").append(s.type.name).append("\",").append(s.title.replace('\n', ' ')).append('\n')
            append(s.sourceUrl.trim()).append('\n')
        }
    }

    /** The same text as serialize; SuspendTask names it write. */
    @JvmStatic
    fun write(stations: List<Station>): String = serialize(stations)

    private fun clean(value: String) = value.replace('"', '\'').replace('\n', ' ')

    private fun commaOutsideQuotes(text: String): Int {
        var quoted = false
        text.forEachIndexed { i, c ->
            if (c == '"') quoted = !quoted else if (c == ',' && !quoted) return i
        }
        return -1
    }
}

/** The station type under the name that the widget code uses. */
typealias Channel = Station
