// Stand-ins for Media3 internals that MediaUtil.kt's DRM-license fetch copy uses: a byte source and
// its counting wrapper, a request spec, an input stream over a source, load statistics and the
// fetch result, and the bad-response-code failure.
package unnamed

import android.net.Uri
import android.os.SystemClock
import java.io.IOException
import java.io.InputStream

/** A readable source of bytes for one request. */
interface ByteSource {
    fun open(spec: RequestSpec): Long
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
    fun getUri(): Uri?
    fun getResponseHeaders(): Map<String, List<String>>
    fun close()
}

/** Counts the bytes read from its upstream and keeps the last opened URI and headers. */
class CountingByteSource(@JvmField val upstream: ByteSource) : ByteSource {
    @JvmField var bytesRead: Long = 0
    @JvmField var lastOpenedUri: Uri? = null
    @JvmField var lastResponseHeaders: Map<String, List<String>> = emptyMap()

    override fun open(spec: RequestSpec): Long {
        lastOpenedUri = spec.uri
        return upstream.open(spec).also {
            lastOpenedUri = upstream.getUri()
            lastResponseHeaders = upstream.getResponseHeaders()
        }
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
        upstream.read(buffer, offset, length).also { if (it > 0) bytesRead += it }

    override fun getUri(): Uri? = upstream.getUri()
    override fun getResponseHeaders(): Map<String, List<String>> = upstream.getResponseHeaders()
    override fun close() = upstream.close()
}

/** One request: URI, HTTP method, body, headers, position, length, key and flags. */
class RequestSpec(
    @JvmField var uri: Uri,
    @JvmField val httpMethod: Int,
    @JvmField val httpBody: ByteArray?,
    @JvmField val httpRequestHeaders: Map<String, String>?,
    @JvmField val position: Long,
    @JvmField val length: Long,
    @JvmField val key: String?,
    @JvmField val flags: Int,
) {
    fun buildUpon(): RequestSpec = RequestSpec(uri, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags)
    fun build(): RequestSpec = this
}

/** An input stream that opens its source with the spec on the first read. */
class SpecInputStream(private val source: ByteSource, private val spec: RequestSpec) : InputStream() {
    private var opened = false

    override fun read(): Int {
        val one = ByteArray(1)
        return if (read(one, 0, 1) == -1) -1 else one[0].toInt() and 0xFF
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (!opened) {
            source.open(spec)
            opened = true
        }
        return source.read(buffer, offset, length)
    }

    override fun close() {
        if (opened) source.close()
    }
}

/** Reads streams whole. */
object StreamBytes {
    @JvmStatic fun readAll(input: InputStream): ByteArray = input.readBytes()
}

/** Builds the statistics of one load. */
class LoadStatsBuilder(@JvmField val taskId: Long, @JvmField val spec: RequestSpec, @JvmField val elapsedRealtimeMs: Long) {
    @JvmField var uri: Uri? = null
    @JvmField var responseHeaders: Map<String, List<String>> = emptyMap()
    @JvmField var bytesLoaded: Int = 0
}

/** The statistics of one load. */
class LoadStats(builder: LoadStatsBuilder) {
    @JvmField val uri: Uri? = builder.uri
    @JvmField val responseHeaders: Map<String, List<String>> = builder.responseHeaders
    @JvmField val bytesLoaded: Int = builder.bytesLoaded
    @JvmField val loadDurationMs: Long = SystemClock.elapsedRealtime() - builder.elapsedRealtimeMs
}

/** The bytes a request returned, with their load statistics. */
class ResponsePayload(@JvmField val data: ByteArray, private val kind: Byte) {
    @JvmField var loadStats: LoadStats? = null
}

/** The result of a fetch. */
class FetchResult(@JvmField val payload: ResponsePayload)

/** An HTTP response whose code is not a success, with its header fields. */
class BadResponseCodeException(
    @JvmField val responseCode: Int,
    @JvmField val headerFields: Map<String, List<String>>?,
) : IOException("Response code: $responseCode")
