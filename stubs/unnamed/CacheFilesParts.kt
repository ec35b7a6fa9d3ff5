// Stand-ins for the library copies merged into CacheFiles: Coil's memory cache and
// keyers, ExoPlayer's Matroska reader state, Media3's merging period and audio-sink event, Material3's
// exit-until-collapsed TopAppBar scroll, Compose's TextUnit bits, lazy item and retained values,
// Guava's MapJoiner. Only the members CacheFiles uses, with the plainest bodies.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.util.SparseArray
import androidx.media3.common.ColorInfo
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import java.io.IOException
import java.lang.ref.WeakReference
import androidx.media3.extractor.ExtractorInput


/** CacheFiles reads into track fields that are nullable until the element is read. */
fun ExtractorInput.readFully(target: ByteArray?, offset: Int, length: Int) = readFully(target!!, offset, length)

// --- CacheFiles' own interfaces (one per merged role) ---

/** Material3's nested-scroll connection as the TopAppBar behaviour implements it. */
interface ScrollConnection {
    fun preScroll(i: Int, l: Long): Long = 0L
    fun postScroll(i: Int, l: Long, l2: Long): Long = 0L
    suspend fun postFling(l: Long, k: Long): FlingVelocity = FlingVelocity(0L)
}

/** Media3's SequenceableLoader.Callback. */
interface LoaderCallback {
    fun onContinueLoading(en: SequenceLoader)
}

/** A two-argument function. */
interface BiMapper {
    fun combine(o: Any?, o1: Any?): Any?
}

/** Something that hands out a component. */
interface ComponentSource {
    fun component(): Component
}

/** Marks a holder of a target object. */
interface TargetHolder

interface Component
open class ComponentImpl : Component

interface ValueFunction {
    fun apply(value: Any?): Any?
}

// --- Compose: retained values store, lazy item, TextUnit bits, snapshots ---

/** Compose's retained-values store: entered once into a composition until released. */
class ValuesStore {
    @JvmField var released = false
    @JvmField var entered = false
    private var enterCount = 0
    fun enter() {
        enterCount++
    }
}

object ErrorReporter {
    @JvmStatic fun report(message: String) {
        android.util.Log.e("ValuesStore", message)
    }
}

/** A LinkedHashMap built with capacity, load factor and access order. */
class OrderedMap(capacity: Int, loadFactor: Float, accessOrder: Boolean, @Suppress("UNUSED_PARAMETER") tag: Byte) :
    LinkedHashMap<Any?, Any?>(capacity, loadFactor, accessOrder)

/** Lambdas of CacheFiles: tag 26 formats a byte as two hex digits; (index, snapshot) is an item's content. */
class LambdaGroup private constructor(private val tag: Int, @JvmField val index: Int, @JvmField val item: Any?) : (Byte) -> CharSequence {
    constructor(tag: Byte) : this(tag.toInt(), 0, null)
    constructor(index: Int, item: Any?) : this(-1, index, item)

    override fun invoke(b: Byte): CharSequence = String.format("%02x", b)
}

class ItemSnapshot(@JvmField val intervals: Any?)
class LazyItem(@JvmField val index: Int, @JvmField val content: Any?)

class ItemContentCache {
    private val items = HashMap<Int, LazyItem>()
    fun getContent(index: Int, intervals: Any?, scope: Any?, content: Any?): LazyItem =
        items.getOrPut(index) { LazyItem(index, content) }
}

class LazyItemProvider(
    @JvmField val itemsState: androidx.compose.runtime.State<Any?>,
    @JvmField val contentCache: ItemContentCache,
    @JvmField val itemScope: Any?,
)

/** Compose snapshot switching; the library's non-observable switch is internal, so reads stay observed here. */
object Snapshots {
    fun current(): SnapshotRef = SnapshotRef(androidx.compose.runtime.snapshots.Snapshot.current)
    /**
     * Hands back its argument and switches nothing, where Compose's Snapshot.makeCurrent makes the
     * snapshot current on the thread and returns the one it replaced; restore below does nothing
     * either, so code between the two calls still runs in the caller's snapshot.
     */
    fun makeCurrent(snapshot: SnapshotRef?): SnapshotRef? = snapshot
    fun restore(snapshot: SnapshotRef?, previous: SnapshotRef?, observer: Any?) {}
}

class SnapshotRef(@JvmField val snapshot: androidx.compose.runtime.snapshots.Snapshot) {
    /**
     * Always null here, while a Compose snapshot can carry a read observer.
     */
    fun readObserver(): Any? = null
}

/** Compose TextUnit packing: the type in bits 32-39, the float value in the low 32 bits. */
object TextUnits {
    fun rawType(packed: Long): Long = packed and 0xFF00000000L
    fun rawValue(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}

object TextUnitTypes {
    fun equal(a: Long, b: Long): Boolean = a == b
}

// --- Material3 exit-until-collapsed TopAppBar ---

/** Compose Velocity packed as x (high 32 bits) and y (low 32 bits) floats. */
class FlingVelocity(@JvmField val packed: Long) {
    companion object {
        fun y(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
        fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
        fun pack(x: Float, y: Float): Long =
            (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
        fun plus(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))
    }
}

object Offsets {
    /** Offset.copy with a default mask: bit 1 keeps y, bit 0 keeps x. */
    fun copy(packed: Long, x: Float, mask: Int): Long {
        val newX = if (mask and 1 != 0) FlingVelocity.x(packed) else x
        return FlingVelocity.pack(newX, FlingVelocity.y(packed))
    }

    /** Offset.times: both components scaled by factor. */
    @JvmStatic
    fun times(factor: Float, packed: Long): Long = FlingVelocity.pack(FlingVelocity.x(packed) * factor, FlingVelocity.y(packed) * factor)
}

class FloatCell(private var value: Float) {
    fun getFloatValue(): Float = value
    fun setFloatValue(v: Float) {
        value = v
    }
}

/** TopAppBarState: heightOffset lies between heightOffsetLimit (collapsed) and 0 (expanded). */
class BarState(@JvmField var heightOffsetLimit: Float) {
    @JvmField val heightOffset = FloatCell(0f)
    @JvmField val contentOffset = FloatCell(0f)
    fun applyHeightOffset(value: Float) = heightOffset.setFloatValue(value.coerceIn(heightOffsetLimit, 0f))
}

class CollapsingScrollBehavior(
    @JvmField val state: BarState,
    @JvmField val canScroll: Function0<*>,
    @JvmField val flingSpec: Any?,
    @JvmField val snapSpec: Any?,
)

object BarAnimations {
    /** Snaps a part-collapsed bar to the nearer end; consumes no velocity. */
    fun settle(state: BarState, velocity: Float, flingSpec: Any?, snapSpec: Any?): FlingVelocity {
        // Jumps straight to the nearer end and ignores the velocity and both specs, where
        // Material3 flings with the decay spec and animates the snap; with a limit of -100, an
        // offset of -60 goes to -100 and an offset of -30 goes to 0.
        val offset = state.heightOffset.getFloatValue()
        if (offset < 0f && offset > state.heightOffsetLimit) {
            state.applyHeightOffset(if (offset < state.heightOffsetLimit / 2) state.heightOffsetLimit else 0f)
        }
        return FlingVelocity(0L)
    }
}

// --- Media3: merging period, audio-sink error ---

interface SequenceLoader

class MediaTrackGroup

class TrackGroupList(private val groups: Array<MediaTrackGroup?>) {
    val length: Int get() = groups.size
    fun get(index: Int): MediaTrackGroup? = groups[index]
}

class PeriodWrapper : SequenceLoader {
    lateinit var trackGroups: TrackGroupList
    fun checkPrepared() = check(::trackGroups.isInitialized)
}

interface MergingCallback {
    fun onPrepared(period: MergingPeriod)
    fun onContinueLoading(period: MergingPeriod)
}

class MergingPeriod(@JvmField val periods: List<PeriodWrapper>, @JvmField val callback: MergingCallback) {
    @JvmField var pendingPreparation = periods.size
    @JvmField var trackGroups: TrackGroupList? = null
}

class AudioEventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: AudioRendererEventListener?)

class AudioRenderer(@JvmField val eventDispatcher: AudioEventDispatcher)

class EventRunnable(private val dispatcher: AudioEventDispatcher, private val error: Exception, private val tag: Byte) : Runnable {
    override fun run() {
        if (tag.toInt() == 7) dispatcher.listener?.onAudioSinkError(error)
    }
}

object LogUtils {
    fun logError(tag: String, message: String, e: Throwable?) = androidx.media3.common.util.Log.e(tag, message, e)
}

// --- Guava MapJoiner ---

class Joiner(@JvmField val separator: String) {
    companion object {
        /**
         * A null part gives the text null here, where Guava's Joiner throws NullPointerException.
         */
        fun toText(part: Any?): CharSequence = part as? CharSequence ?: part.toString()
    }
}

// --- Coil memory cache and keyers ---

enum class CacheMode(@JvmField val readEnabled: Boolean) { ENABLED(true), READ_ONLY(true), WRITE_ONLY(false), DISABLED(false) }

enum class SizePrecision { EXACT, INEXACT }

enum class ScaleMode { FILL, FIT }

interface SizeDimension
data class PixelDimension(@JvmField val px: Int) : SizeDimension
object UndefinedDimension : SizeDimension {
    override fun toString() = "Undefined"
}

data class TargetSize(@JvmField val width: SizeDimension, @JvmField val height: SizeDimension) {
    companion object {
        @JvmField val ORIGINAL = TargetSize(UndefinedDimension, UndefinedDimension)
    }
}

interface CachedImage {
    fun width(): Int
    fun height(): Int
    fun isShareable(): Boolean
}

class CachedValue(@JvmField val image: CachedImage, @JvmField val extras: Map<String, Any?>)
class StrongEntry(@JvmField val image: CachedImage, @JvmField val extras: Map<String, Any?>)
class WeakEntry(@JvmField val imageRef: WeakReference<CachedImage>, @JvmField val extras: Map<String, Any?>)

/** An LRU map with a size budget. */
class LruMap(@JvmField val maxSize: Int) {
    @JvmField val map = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
    @JvmField var size = 0
    fun currentSize(): Int = size
    fun sizeOf(key: Any?, value: Any?): Int = 1
    fun entryRemoved(key: Any?, oldValue: Any?, newValue: Any?) {}
}

class StrongCache(@JvmField val lruCache: LruMap)

class WeakCache {
    @JvmField val map = LinkedHashMap<Any?, Any?>()
    fun cleanUp() {
        val iterator = map.values.iterator()
        while (iterator.hasNext()) {
            val entries = iterator.next() as ArrayList<*>
            entries.removeAll { (it as WeakEntry).imageRef.get() == null }
            if (entries.isEmpty()) iterator.remove()
        }
    }
}

class MemoryCacheImpl(@JvmField val strongCache: StrongCache, @JvmField val weakCache: WeakCache) {
    @JvmField val lock = Any()
}

class KeyerEntry(@JvmField val keyer: Any, @JvmField val type: Any)
class DataType(private val type: Class<*>) {
    fun isInstance(value: Any?): Boolean = type.isInstance(value)
}

/** Keyers: variant 0 resource URIs, 1 file URIs, other the URI text. */
class UriKeyer(@JvmField val variant: Int)

class ImageComponents(@JvmField val keyers: List<Any>)

class ImageLoaderImpl(private val cache: MemoryCacheImpl?, @JvmField val components: ImageComponents) {
    fun memoryCache(): MemoryCacheImpl? = cache
}

class ParsedUri(@JvmField val text: String) {
    /**
     * URI.create throws IllegalArgumentException for text that is not a valid URI, such as one
     * with a space, where Coil's own parsing does not throw; path gives the decoded path.
     */
    private val uri = java.net.URI.create(text)
    val scheme: String? get() = uri.scheme
    val path: String? get() = uri.path
    override fun toString() = text
}

object UriUtils {
    fun pathSegments(uri: ParsedUri): List<String> = uri.path.orEmpty().split('/').filter { it.isNotEmpty() }
    fun filePath(uri: ParsedUri): String? = uri.path
}

class ExtraKey<T>(@JvmField val default: T)

object ExtraKeys {
    @JvmField val maxBitmapSize = ExtraKey<Any?>(TargetSize(PixelDimension(4096), PixelDimension(4096)))
    @JvmField val transformations = ExtraKey<Any?>(emptyList<Any>())
    @JvmField val addLastModifiedToFileKey = ExtraKey<Any?>(true)
}

object Extras {
    fun getExtra(request: LoadRequest, key: ExtraKey<*>): Any? = request.extras[key] ?: key.default
    fun getOption(options: LoadOptions, key: ExtraKey<*>): Any? = options.extras[key] ?: key.default
}

class FileTimes(@JvmField val lastModified: Long?)

class OptionsFileSystem(private val fs: okio.FileSystem) {
    fun metadata(path: okio.Path): FileTimes = FileTimes(fs.metadata(path).lastModifiedAtMillis)
}

class LoadOptions(
    @JvmField val context: Context,
    @JvmField val size: TargetSize,
    @JvmField val fileSystem: OptionsFileSystem,
    @JvmField val extras: Map<ExtraKey<*>, Any?>,
)

class RequestContext

object ImageRequests {
    fun supportsConfig(request: LoadRequest, config: Bitmap.Config): Boolean =
        request.allowedConfigs.contains(config)
}

// --- ExoPlayer Matroska reader ---

class ContainerParseException(message: String?, cause: Throwable?) : IOException(message, cause) {
    companion object {
        /**
         * A plain IOException, while Media3's ParserException.createForMalformedContainer also
         * marks the content as malformed and sets the media data type.
         */
        fun malformed(message: String?, cause: Throwable?) = ContainerParseException(message, cause)
    }
}

object ColorMappings {
    fun colorTransferOf(value: Int): Int = ColorInfo.isoTransferCharacteristicsToColorTransfer(value)
    fun colorSpaceOf(value: Int): Int = ColorInfo.isoColorPrimariesToColorSpace(value)
}

/** Prefix of VP9 ITU-T T.35 additional data (HDR10+) that the reader drops. */
object AdditionalDataPrefix {
    @JvmField val bytes = byteArrayOf(0xB5.toByte(), 0x00, 0x3C, 0x00, 0x01, 0x04)
}

class CryptoData(@JvmField val cryptoMode: Int, @JvmField val encryptedBlocks: Int, @JvmField val clearBlocks: Int, @JvmField val key: ByteArray) {
    fun toTrackCrypto() = TrackOutput.CryptoData(cryptoMode, key, encryptedBlocks, clearBlocks)
}

class ChapterEntry {
    @JvmField var startTime = 0L
    @JvmField var endTime = 0L
    @JvmField var title: String? = null
    @JvmField var language: String? = null
    @JvmField var trackNumber = 0L
    @JvmField var hidden = false
    @JvmField var uid = 0L
}

class TrackEntry {
    @JvmField var isWebm = false
    @JvmField var name: String? = null
    @JvmField var codecId: String? = null
    @JvmField var number = 0
    @JvmField var type = 0
    @JvmField var uid = 0L
    @JvmField var defaultSampleDurationNs = 0
    @JvmField var maxBlockAdditionId = 0
    @JvmField var blockAddIdType = 0
    @JvmField var dolbyVisionConfigBytes: ByteArray? = null
    @JvmField var hasContentEncryption = false
    @JvmField var sampleStrippedBytes: ByteArray? = null
    @JvmField var cryptoData: CryptoData? = null
    @JvmField var codecPrivate: ByteArray? = null
    @JvmField var width = -1
    @JvmField var height = -1
    @JvmField var bitsPerChannel = -1
    @JvmField var displayWidth = -1
    @JvmField var displayHeight = -1
    @JvmField var displayUnit = 0
    @JvmField var projectionType = -1
    @JvmField var projectionPoseYaw = 0f
    @JvmField var projectionPosePitch = 0f
    @JvmField var projectionPoseRoll = 0f
    @JvmField var projectionData: ByteArray? = null
    @JvmField var stereoMode = -1
    @JvmField var colorSpace = -1
    @JvmField var colorTransfer = -1
    @JvmField var colorRange = -1
    @JvmField var maxContentLuminance = 1000
    @JvmField var maxFrameAverageLuminance = 200
    @JvmField var primaryRChromaticityX = -1f
    @JvmField var primaryRChromaticityY = -1f
    @JvmField var primaryGChromaticityX = -1f
    @JvmField var primaryGChromaticityY = -1f
    @JvmField var primaryBChromaticityX = -1f
    @JvmField var primaryBChromaticityY = -1f
    @JvmField var whitePointChromaticityX = -1f
    @JvmField var whitePointChromaticityY = -1f
    @JvmField var maxMasteringLuminance = -1f
    @JvmField var minMasteringLuminance = -1f
    @JvmField var channelCount = 1
    @JvmField var audioBitDepth = -1
    @JvmField var pcmEncoding = -1
    @JvmField var sampleRate = 8000
    @JvmField var codecDelayNs = 0L
    @JvmField var seekPreRollNs = 0L
    @JvmField var formatReady = false
    @JvmField var flagDefault = true
    @JvmField var flagForced = false
    @JvmField var language: String? = "eng"
    @JvmField var output: TrackOutput? = null
}

/** EBML variable-length integer reader. */
class VarintReader {
    @JvmField var lastLength = 0
    private val scratch = ByteArray(8)

    /**
     * Throws when the length is over the maximum, where Media3's VarintReader returns
     * C.RESULT_MAX_LENGTH_EXCEEDED (-2) instead.
     */
    fun readUnsignedVarint(input: ExtractorInput, allowEndOfInput: Boolean, removeLengthMask: Boolean, maximumAllowedLength: Int): Long {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) return -1L
        val first = scratch[0].toInt() and 0xFF
        var length = 0
        while (length < 8 && first and (0x80 ushr length) == 0) length++
        length++
        if (length > maximumAllowedLength) throw ContainerParseException.malformed("Invalid varint length", null)
        if (length > 1) input.readFully(scratch, 1, length - 1)
        lastLength = length
        var value = (if (removeLengthMask) first and (0x80 ushr (length - 1)).inv() else first).toLong() and 0xFF
        for (i in 1 until length) value = (value shl 8) or (scratch[i].toLong() and 0xFF)
        return value
    }
}

class MatroskaReader {
    @JvmField var extractorOutput: ExtractorOutput? = null
    @JvmField val varintReader = VarintReader()
    @JvmField val tracks = SparseArray<TrackEntry>()
    @JvmField val seekIdScratch = ParsableByteArray(4)
    @JvmField val scratch = ParsableByteArray(4)
    @JvmField val blockAdditionalData = ParsableByteArray()
    @JvmField var keepAllAdditionalData = false
    @JvmField var currentTrack: TrackEntry = EMPTY_TRACK
    @JvmField var currentChapter: ChapterEntry? = null
    @JvmField var isWebm = false
    @JvmField var timecodeScale = -9223372036854775807L
    @JvmField var segmentContentPosition = -1L
    @JvmField var segmentContentSize = -1L
    @JvmField var cuesContentPosition = -1L
    @JvmField var cuesLoaded = false
    @JvmField var parsingCues = false
    @JvmField var sentSeekMap = false
    @JvmField var seekForCues = false
    @JvmField var seekEntryId = -1
    @JvmField var seekEntryPosition = -1L
    @JvmField var cueTimeUs = -9223372036854775807L
    @JvmField var cueTrackNumber = -1
    @JvmField var cueClusterPosition = -1L
    @JvmField var cueRelativePosition = -1L
    @JvmField var clusterTimecodeUs = -9223372036854775807L
    @JvmField var blockState = 0
    @JvmField var blockTrackNumber = 0
    @JvmField var blockTrackNumberLength = 0
    @JvmField var blockTimeUs = 0L
    @JvmField var blockDurationUs = 0L
    @JvmField var blockFlags = 0
    @JvmField var blockSampleCount = 0
    @JvmField var blockSampleIndex = 0
    @JvmField var blockSampleSizes = IntArray(1)
    @JvmField var blockAdditionalId = 0
    @JvmField var hasReferenceBlock = false
    @JvmField var discardPaddingNs = 0L

    fun assertInTrackEntry(id: Int) {
        if (currentTrack === EMPTY_TRACK) throw ContainerParseException.malformed("Element $id must be in a TrackEntry", null)
    }

    fun assertInCues(id: Int) {
        if (!parsingCues) throw ContainerParseException.malformed("Element $id must be in a Cues", null)
    }

    fun requireChapter(id: Int): ChapterEntry =
        currentChapter ?: throw ContainerParseException.malformed("Element $id must be in a ChapterAtom", null)

    fun onClusterStart() {
        clusterTimecodeUs = -9223372036854775807L
    }

    fun scaleTimecodeToUs(timecode: Long): Long {
        if (timecodeScale == -9223372036854775807L) throw ContainerParseException.malformed("Can't scale timecode prior to timecodeScale being set.", null)
        // Multiplies and then divides in a long, where Media3 scales with
        // Util.scaleLargeTimestamp. For example, with a scale of 1000000, a timecode of 1500 gives
        // 1500000 us.
        return timecode * timecodeScale / 1000
    }

    /** Makes sure the scratch holds at least [length] bytes of the block header. */
    fun readScratch(input: ExtractorInput, length: Int) {
        if (scratch.limit() >= length) return
        if (scratch.capacity() < length) scratch.ensureCapacity(maxOf(scratch.capacity() * 2, length))
        input.readFully(scratch.data, scratch.limit(), length - scratch.limit())
        scratch.setLimit(length)
    }

    /** Hands [size] sample bytes to the track's output and returns how many were written. */
    fun writeSampleData(input: ExtractorInput, track: TrackEntry, size: Int, isBlockGroup: Boolean): Int {
        // Writes the bytes unchanged and ignores isBlockGroup, while Media3's Matroska extractor
        // also handles the track's stripped header bytes, encryption signal bytes and NAL length
        // rewriting at this step.
        val output = track.output!!
        var written = 0
        while (written < size) written += output.sampleData(input, size - written, false)
        return written
    }

    fun commitSample(track: TrackEntry, timeUs: Long, flags: Int, size: Int, offset: Int) {
        // Commits the metadata as given, while Media3 first finishes subtitle samples, rechunks
        // TrueHD and appends block-additional data before calling sampleMetadata.
        track.output!!.sampleMetadata(timeUs, flags, size, offset, track.cryptoData?.toTrackCrypto())
    }

    companion object {
        private val EMPTY_TRACK = TrackEntry()
    }
}
