/*
 * CacheFiles holds one untyped target, and every method casts it to the type its job needs. That
 * lets one class act as a Parcel writer, a union-find over an IntArray, an image memory-cache
 * reader and key builder, an offline article store in a directory, element callbacks for a
 * Matroska reader, a media browser messenger and a collapsing-bar scroll connection, and calling a
 * method while target holds another type makes its cast fail. For offline articles, writeArticles
 * writes each article to a temp file beside its final name and returns the pairs, moveReplacing
 * renames them, and deleteStale and restoreSaved reconcile the directory against a list of wanted
 * articles through savedFileName. For the Matroska reader, startMasterElement, integerElement,
 * stringElement and binaryElement all change the same reader state, so values set by earlier
 * elements (current track, cue flags, block state) decide what later ones do.
 */
package unnamed

import android.app.Notification
import android.graphics.Bitmap
import android.media.browse.MediaBrowser
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.os.RemoteException
import android.service.media.MediaBrowserService
import android.support.v4.media.MediaBrowserCompat.MediaItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Objects
import coil3.memory.MemoryCache.Key as CacheKey
import unnamed.StagedArticleFile as PendingFile
import androidx.media3.extractor.ExtractorInput
import coil3.BitmapImage

/**
 * target is the only state, public and writable from Java through JvmField; methods read it on
 * every call, so reassigning it redirects all later calls.
 */
class CacheFiles(@JvmField var target: Any?) : ScrollConnection, LoaderCallback, BiMapper, ComponentSource, TargetHolder {
    /**
     * Maps a byte code to the initial target: 28 builds PreferencesUtils with 22 on API P and
     * above or 23 below, 4 an OrderedMap(5, 1f, false), 10 AbstractEntryList.create(), 13 a
     * ValuesStore that is entered at once, and any other code leaves target null.
     */
    constructor(b: Byte) : this(when (b.toInt()) {
        28 -> if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)) PreferencesUtils(22.toByte()) else PreferencesUtils(23.toByte())
        4 -> OrderedMap(5, 1f, false, 0.toByte())
        10 -> AbstractEntryList.create()
        13 -> {
            ValuesStore().apply {
                // A released store is kept without entering; an already entered one is reported to
                // ErrorReporter, and enter() still runs after the report.
                if (!released) {
                    if (entered) {
                        ErrorReporter.report(
                            "ManagedValuesStore tried to enter composition twice. " +
                                "Did you attempt to install the same store multiple times or into two compositions?"
                        )
                    }
                    enter()
                    entered = true
                }
            }
        }

        else -> null
    })

    /**
     * Stores the notification itself as the target; no method in this class casts target to
     * Notification.
     */
    constructor(notification: Notification) : this(notification as Any?)

    /**
     * Leaves target null, so each cast-based method fails until target is assigned.
     */
    constructor() : this(null)

    companion object {
        // Deletes the temp file of each pending entry that still exists and ignores the boolean
        // delete returns; the final files are left alone. writeArticles calls this when writing
        // fails.
        @JvmStatic
        fun deleteTempFiles(iterable: Iterable<PendingFile>) {
            iterable.forEach { pending -> if (pending.tempFile.exists()) pending.tempFile.delete() }
        }

        // Hashes the UTF-8 bytes of s with SHA-256, renders each digest byte through
        // LambdaGroup(26) with no separator and adds the .saved suffix. deleteStale, restoreSaved
        // and writeArticles all pass the trimmed article link here, which is how a file on disk is
        // matched back to its article.
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun savedFileName(s: String): String {
            val bytes = MessageDigest.getInstance("SHA-256").digest(s.toByteArray(StandardCharsets.UTF_8))
            return bytes.joinToString("", transform = LambdaGroup(26.toByte())) + ".saved"
        }

        // Moves file onto file1, replacing any existing file; when the file system rejects an
        // atomic move it retries as a plain replacing move, and any other IOException reaches the
        // caller.
        @JvmStatic
        fun moveReplacing(file: File, file1: File) {
            try {
                Files.move(
                    file.toPath(), file1.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING
                )
            } catch (unused: AtomicMoveNotSupportedException) {
                Files.move(
                    file.toPath(), file1.toPath(), StandardCopyOption.REPLACE_EXISTING
                )
            }
        }

        // Builds the content for item i from the LazyItemProvider target. The items state is read
        // with the current snapshot made current again and its read observer captured, and restore
        // runs in finally so the previous snapshot comes back even if the cast throws. The index,
        // interval list, item scope and a LambdaGroup holding i and the read value go to
        // contentCache.getContent.
        @JvmStatic
        fun createItem(holder: CacheFiles, i: Int): LazyItem {
            val k = holder.target as LazyItemProvider
            val snapshot = Snapshots.current()
            val observer = snapshot?.readObserver()
            val previous = Snapshots.makeCurrent(snapshot)
            val value: ItemSnapshot
            // Reads the item state without recording the read in the current snapshot.
            try {
                value = k.itemsState.value as ItemSnapshot
            } finally {
                Snapshots.restore(snapshot, previous, observer)
            }
            return k.contentCache.getContent(i, value.intervals, k.itemScope, LambdaGroup(i, value))
        }
    }

    /**
     * Raw Parcel writes used by writeTextUnit; target must be a Parcel.
     */
    fun writeByte(b: Byte) {
        (target as Parcel).writeByte(b)
    }

    fun writeFloat(f: Float) {
        (target as Parcel).writeFloat(f)
    }

    /**
     * Writes a text unit as a tag byte followed, unless its raw type is 0, by its float value. Raw
     * type 0 gives tag 0, 1 shl 32 gives 1 and 2 shl 32 gives 2; for example a unit of raw type 1
     * shl 32 and value 14f writes byte 1 and then the float 14.
     */
    fun writeTextUnit(l: Long) {
        val b = TextUnits.rawType(l)
        val a = TextUnitTypes.equal(b, 0L)
        var i = 0
        if (!a) {
            if (TextUnitTypes.equal(b, 4294967296L)) {
                i = 1
            } else if (TextUnitTypes.equal(b, 8589934592L)) {
                i = 2
            }
        }
        writeByte(i.toByte())
        if (!(TextUnitTypes.equal(TextUnits.rawType(l), 0L))) {
            writeFloat(TextUnits.rawValue(l))
        }
    }

    /** Finds the root of [i], compressing the path on the way. */
    fun find(i2: Int): Int {
        var i = i2
        val k = target as IntArray
        var i3 = i
        // First pass walks parent links until it reaches an index that is its own parent; if the
        // links form a cycle with no such index this loop never ends.
        while (true) {
            val i4 = k[i3]
            if (i4 == i3) {
                break
            }
            i3 = i4
        }
        // Second pass points every node on the walked path straight at the root, changing the
        // shared IntArray in place. Example: parents [0, 0, 1, 2] and find(3) returns 0 and leaves
        // [0, 0, 0, 0].
        while (true) {
            val i5 = k[i]
            if (i5 == i) {
                return i3
            }
            k[i] = i3
            i = i5
        }
    }

    /**
     * Looks up a memory-cached value for key i and returns it only if it suits request xf at
     * target size cs and scale mode xi; any failed check gives null, so the caller has to load
     * afresh.
     */
    fun getCacheValue(xf: LoadRequest, i: CacheKey, cs: TargetSize, xi: ScaleMode): CachedValue? {
        val i1 = xf.memoryCacheMode
        val q = xf.precision
        // With reading disabled the cache is not touched at all.
        if (i1.readEnabled) {
            val cache = (target as ImageLoaderImpl).memoryCache()
            var cachedValue: CachedValue? = null
            if (cache != null) {
                // The strong LRU map is checked first and the weak map only on a miss, all under
                // the cache lock.
                synchronized(cache.lock) {
                    val entry = cache.strongCache.lruCache.map[i] as StrongEntry?
                    cachedValue = if (entry != null) CachedValue(entry.image, entry.extras) else null
                    if (cachedValue == null) {
                        val weakCache = cache.weakCache
                        // Weak entries are scanned in order and the first one whose image is still
                        // reachable wins; cleanUp then runs on the weak cache whether or not one
                        // was found.
                        val entries = weakCache.map[i] as ArrayList<*>?
                        if (entries != null) {
                            val size = entries.size
                            var i2 = 0
                            while (true) {
                                if (i2 >= size) {
                                    cachedValue = null
                                    break
                                }
                                val g = entries[i2] as WeakEntry
                                val image = g.imageRef.get() as CachedImage?
                                cachedValue = if (image != null) CachedValue(image, g.extras) else null
                                if (cachedValue != null) {
                                    break
                                }
                                i2++
                            }
                            weakCache.cleanUp()
                        } else {
                            cachedValue = null
                        }
                    }
                    val found = cachedValue
                    // An image that is not shareable is removed from both maps, with the LRU size
                    // reduced by its sizeOf and entryRemoved called, so a later lookup with this
                    // key misses. The lock is already held, and the nested synchronized re-enters
                    // it.
                    if (found != null && !found.image.isShareable()) {
                        synchronized(cache.lock) {
                            val lruCache = cache.strongCache.lruCache
                            val removed = lruCache.map.remove(i)
                            if (removed != null) {
                                lruCache.size = lruCache.currentSize() - lruCache.sizeOf(i, removed)
                                lruCache.entryRemoved(i, removed, null)
                            }
                            cache.weakCache.map.remove(i)
                        }
                    }
                }
            }
            val j82 = cachedValue
            if (j82 != null) {
                val a1 = j82.image
                val bitmapImage = if (a1 is BitmapImage) a1 else null
                // Non-bitmap images skip the config check; a bitmap whose config is null is
                // checked as ARGB_8888.
                val valid = if (bitmapImage == null) {
                    true
                } else {
                    val config = bitmapImage.bitmap.config
                    ImageRequests.supportsConfig(xf, config ?: Bitmap.Config.ARGB_8888)
                }
                if (valid) {
                    // A key carrying a coil#size extra, which newCacheKey adds when
                    // transformations are set, is accepted only when that text equals
                    // cs.toString() exactly, with no scale arithmetic.
                    val s = i.extras["coil#size"] as String?
                    if (s != null) {
                        if (s != cs.toString()) {
                            return null
                        }
                    } else {
                        val sampled = j82.extras["coil#is_sampled"] as? Boolean
                        // Otherwise the size check runs when the value is marked as sampled, or
                        // when cs is not ORIGINAL and precision is not INEXACT, since && binds
                        // tighter than ||.
                        if ((sampled ?: false) || cs != TargetSize.ORIGINAL && q != SizePrecision.INEXACT) {
                            val b = a1.width()
                            val a = a1.height()
                            val cs1 = if (a1 is BitmapImage) {
                                Extras.getExtra(xf, ExtraKeys.maxBitmapSize) as TargetSize
                            } else {
                                TargetSize.ORIGINAL
                            }
                            // An undefined dimension counts as Int.MAX_VALUE, and for bitmaps each
                            // requested side is also capped by the maxBitmapSize extra.
                            val width = cs.width
                            val i2 = if (width is PixelDimension) width.px else Int.MAX_VALUE
                            val maxWidth = cs1.width
                            val min = Math.min(i2, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                            val height = cs.height
                            val i3 = if (height is PixelDimension) height.px else Int.MAX_VALUE
                            val maxHeight = cs1.height
                            val min1 = Math.min(i3, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                            var d = min.toDouble() / b
                            val d1 = min1.toDouble() / a
                            // If either bound is Int.MAX_VALUE the mode is forced to FIT. Ordinal
                            // 0 keeps the larger of the two ratios and ordinal 1 the smaller; abs
                            // is the pixel gap on the chosen side and d becomes that side's ratio.
                            val ordinal = (if (min != Int.MAX_VALUE && min1 != Int.MAX_VALUE) xi else ScaleMode.FIT).ordinal
                            val abs: Int
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw NoWhenBranchMatchedException()
                                }
                                if (d < d1) {
                                    abs = Math.abs(min - b)
                                } else {
                                    abs = Math.abs(min1 - a)
                                    d = d1
                                }
                            } else if (d > d1) {
                                abs = Math.abs(min - b)
                            } else {
                                abs = Math.abs(min1 - a)
                                d = d1
                            }
                            // A gap of one pixel or less passes. Otherwise precision ordinal 0
                            // needs a ratio of exactly 1.0, and ordinal 1 accepts any ratio up to
                            // 1.0, a cached image at least as large as needed. Example: cached
                            // 200x100, request 100x100: mode ordinal 0 picks the height ratio 1.0
                            // with gap 0 and returns the value; ordinal 1 picks the width ratio
                            // 0.5 with gap 100, which precision 0 rejects and precision 1 accepts.
                            if (abs > 1) {
                                val ordinal1 = q.ordinal
                                if (ordinal1 != 0) {
                                    if (ordinal1 != 1) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    if (!(d <= 1.0)) {
                                        return null
                                    }
                                } else if (d != 1.0) {
                                    return null
                                }
                            }
                        }
                    }
                    return j82
                }
            }
        }
        return null
    }

    /**
     * Builds the memory cache key for data, or null when caching is disabled or no keyer produces
     * a string. Keyers are tried in registration order; the first whose type accepts data and
     * whose variant returns non-null supplies the text.
     */
    fun newCacheKey(xf: LoadRequest, data: Any?, vn: LoadOptions, k: RequestContext): CacheKey? {
        val i = xf.memoryCacheMode
        val d = xf.cacheKeyExtras
        if (i == CacheMode.DISABLED) {
            return null
        }
        val c = (target as ImageLoaderImpl).components.keyers
        var s: String? = null
        for (index in c.indices) {
            val kq = c[index] as KeyerEntry
            val k1 = kq.keyer as UriKeyer
            if ((kq.type as DataType).isInstance(data)) {
                s = when (k1.variant) {
                    // Variant 0 keys only android.resource URIs and appends the uiMode bits
                    // selected by 48, so a change in those bits gives a different key.
                    0 -> {
                        data as ParsedUri
                        if (data.scheme == "android.resource") {
                            "$data:${vn.context.resources.configuration.uiMode and 48}"
                        } else {
                            null
                        }
                    }

                    // Variant 1 keys only file URIs or scheme-less URIs with a path, returns null
                    // for android_asset paths or when addLastModifiedToFileKey is off, and
                    // otherwise appends a dash and the file's lastModified, which prints as null
                    // when the metadata has none.
                    1 -> {
                        data as ParsedUri
                        val scheme = data.scheme
                        if (scheme != null && scheme != "file" || data.path == null) {
                            null
                        } else if (data.scheme == "file" && UriUtils.pathSegments(data).firstOrNull() == "android_asset" ||
                            !(Extras.getOption(vn, ExtraKeys.addLastModifiedToFileKey) as Boolean)
                        ) {
                            null
                        } else UriUtils.filePath(data)?.let {
                            "$data-${vn.fileSystem.metadata(PreferencesUtils.pathOf(it)).lastModified as Long?}"
                        }
                    }

                    else -> (data as ParsedUri).text
                }
                // Any other variant uses the URI text as it is. A null result lets the loop go on
                // to the next keyer.
                if (s != null) {
                    break
                }
            }
        }
        if (s == null) {
            return null
        }
        // With transformations present the extras are copied into a new LinkedHashMap before
        // coil#size is added, so xf.cacheKeyExtras itself is unchanged; getCacheValue then
        // requires that exact size.
        if ((Extras.getExtra(xf, ExtraKeys.transformations) as List<*>).isNotEmpty()) {
            return CacheKey(s, LinkedHashMap(d).apply { put("coil#size", vn.size.toString()) })
        }
        return CacheKey(s, d)
    }

    /**
     * Logs the sink error, then posts an EventRunnable built with code 7 to the dispatcher's
     * handler; without a handler the error is only logged.
     */
    fun onAudioSinkError(e: Exception) {
        LogUtils.logError("MediaCodecAudioRenderer", "Audio sink error", e)
        val vk1 = (target as AudioRenderer).eventDispatcher
        val a = vk1.handler
        if (a != null) {
            a.post(EventRunnable(vk1, e, 7.toByte()))
        }
    }

    /**
     * Sends a children-changed message to the target Messenger. The bundle carries the item id,
     * the options, a null notify-options bundle and, only when list is non-null, the items
     * converted with MediaItem.CREATOR; a failed send surfaces as RemoteException.
     */
    @Throws(RemoteException::class)
    fun notifyChildrenChanged(s: String?, list: List<*>?, bundle: Bundle?) {
        val bundle1 = Bundle()
        bundle1.putString("data_media_item_id", s)
        bundle1.putBundle("data_options", bundle)
        bundle1.putBundle("data_notify_children_changed_options", null)
        if (list != null) {
            bundle1.putParcelableArrayList(
                "data_media_item_list",
                BlendModeUtil.toParcelableList(
                    list,
                    MediaItem.CREATOR
                )
            )
        }
        val message = Message.obtain()
        message.what = 3
        message.arg1 = 2
        message.data = bundle1
        (target as Messenger).send(message)
    }

    /**
     * Counts down pendingPreparation and goes on only once it reaches zero or below, so earlier
     * child callbacks return at once. It then merges every child period's track groups in period
     * order and calls the callback once.
     */
    fun onPrepared() {
        val k = target as MergingPeriod
        val i = k.pendingPreparation - 1
        k.pendingPreparation = i
        if (i > 0) {
            return
        }
        // The first pass sizes the array exactly and the second copies into it. Example: children
        // with 2 and 3 groups give 5 slots, the first child's at 0-1 and the second's at 2-4.
        var i2 = 0
        k.periods.forEach {
            it.checkPrepared()
            i2 += it.trackGroups.length
        }
        val lbs = arrayOfNulls<MediaTrackGroup>(i2)
        var i4 = 0
        k.periods.forEach {
            it.checkPrepared()
            val a = it.trackGroups.length
            var i3 = 0
            while (i3 < a) {
                it.checkPrepared()
                lbs[i4] = it.trackGroups.get(i3)
                i3++
                i4++
            }
        }
        k.trackGroups = TrackGroupList(lbs)
        k.callback.onPrepared(k)
    }

    /**
     * Removes files of articles that are no longer wanted from the target directory. Only articles
     * with content count as wanted, and their saved names form the keep set.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun deleteStale(iterable: Iterable<*>) {
        val k = target as File
        val list = ArrayList<Any?>()
        for (obj in iterable) {
            if ((obj as OfflineArticle).content != null) {
                list.add(obj)
            }
        }
        val set = LinkedHashSet<String>()
        for (obj in list) {
            set.add(savedFileName((obj as OfflineArticle).article.link.trim().toString()))
        }
        // Every regular file not ending in .saved is deleted, temp files from writeArticles
        // included, so pending files still waiting for their move are lost if this runs first.
        // listFiles gives null for a missing directory, and then nothing happens.
        k.listFiles()?.forEach {
            if (it.isFile && !it.name.endsWith(".saved")) {
                it.delete()
            }
        }
        // A second listing removes .saved files whose name is not in the keep set.
        k.listFiles()?.forEach {
            if (it.isFile && it.name.endsWith(".saved") && !set.contains(it.name)) {
                it.delete()
            }
        }
    }

    /**
     * Reconciles the target directory with list: a file survives only if it parses, has content
     * and matches, by article and savedAt, the wanted entry with the same saved name.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun restoreSaved(list: ArrayList<*>) {
        val k = target as File
        // Keys are saved names, so two entries with the same trimmed link keep the later one;
        // capacity is at least 16.
        val linkedHashMap =
            LinkedHashMap<String, Any?>(MapUtils.capacity(list.size).coerceAtLeast(16))
        for (obj in list) {
            val key = savedFileName((obj as OfflineArticle).article.link.trim().toString())
            linkedHashMap[key] = obj
        }
        // Pending files are renamed to their saved name if they still match a wanted article.
        k.listFiles()?.let {
            val arrayList = ArrayList<File>()
            for (obj in it) {
                if (obj.isFile && !obj.name.endsWith(".saved")) {
                    arrayList.add(obj)
                }
            }
            // A file that fails to read or parse gives null through runCatching and is deleted, as
            // is one without content or whose article or savedAt differ from the wanted entry.
            for (file in arrayList) {
                val b = runCatching {
                    ShareLinkCodec.parseAnyVersion(BlendModeUtil.readText(file, StandardCharsets.UTF_8))
                }.getOrNull() as OfflineArticle?
                val k2 = if (b != null) {
                    savedFileName(b.article.link.trim().toString())
                } else {
                    null
                }
                val forCache = if (k2 != null) {
                    linkedHashMap[k2] as OfflineArticle?
                } else {
                    null
                }
                if (b?.content != null && forCache != null && b.article == forCache.article && b.savedAt == forCache.savedAt) {
                    moveReplacing(file, File(k, k2))
                } else {
                    file.delete()
                }
            }
        }
        // The directory is listed again after the renames, so files just moved are checked along
        // with the older .saved files.
        k.listFiles()?.let {
            val arrayList = ArrayList<File>()
            for (file in it) {
                if (file.isFile && file.name.endsWith(".saved")) {
                    arrayList.add(file)
                }
            }
            for (file in arrayList) {
                // A .saved file is kept only when its name is wanted and its parsed content
                // matches; unparseable or outdated files are deleted.
                val forCache2 = linkedHashMap[file.name] as OfflineArticle?
                val result = runCatching {
                    ShareLinkCodec.parseAnyVersion(BlendModeUtil.readText(file, StandardCharsets.UTF_8))
                }.getOrNull() as OfflineArticle?
                if (forCache2 != null && result?.content != null && result.article == forCache2.article &&
                    result.savedAt == forCache2.savedAt
                ) {
                    continue
                }
                file.delete()
            }
        }
    }

    /**
     * Delivers a media browser result. A List must hold only Parcels, each rewound to position 0,
     * decoded as a MediaItem and recycled; a single Parcel is handled the same way, and anything
     * else, null included, sends null. Recycled parcels must not be used again by the caller.
     */
    fun sendResult(obj: Any?) {
        @Suppress("UNCHECKED_CAST")
        val k = target as MediaBrowserService.Result<Any?>
        if (obj is List<*>) {
            k.sendResult(ArrayList<MediaBrowser.MediaItem>(obj.size).apply {
                val iterator = obj.iterator()
                while (iterator.hasNext()) {
                    val parcel = iterator.next() as Parcel
                    parcel.setDataPosition(0)
                    add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                    parcel.recycle()
                }
            })
        } else if (obj is Parcel) {
            obj.setDataPosition(0)
            k.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(obj))
            obj.recycle()
        } else {
            k.sendResult(null)
        }
    }

    /**
     * Writes each article that has content and a non-blank trimmed link to its own temp file in
     * the target directory and returns the temp and final file pairs; the caller still has to move
     * them, for example with moveReplacing. When no article qualifies nothing is written and no
     * directory is made.
     */
    fun writeArticles(iterable: Iterable<*>): List<PendingFile> {
        val k = target as File
        val list = ArrayList<Any?>()
        for (obj in iterable) {
            val offlineArticle = obj as OfflineArticle
            if (offlineArticle.content != null && !(
                    offlineArticle.article.link.trim(
                    ).toString()
                ).isBlank()
            ) {
                list.add(obj)
            }
        }
        if (list.isEmpty()) return emptyList()
        // A missing directory that cannot be created throws IllegalStateException.
        if (!k.exists() && !k.mkdirs()) {
            error("Could not create offline article directory")
        }
        val list1 = ArrayList<PendingFile>()
        // Each article is written to a temp file first; on failure all temp files are removed.
        try {
            for (obj in list) {
                val offlineArticle = obj as OfflineArticle
                val file = File(
                    k,
                    savedFileName(offlineArticle.article.link.trim().toString())
                )
                // The temp file sits in the same directory as its final name, so the later move
                // stays on one file system; its name starts with .pending- and ends in .tmp, never
                // .saved.
                val createTempFile = File.createTempFile(
                    ".pending-${file.name}.",
                    ".tmp",
                    k
                )
                // The pair is recorded before writing, so a failed write still has its temp file
                // removed by deleteTempFiles.
                list1.add(
                    PendingFile(
                        Objects.requireNonNull(createTempFile),
                        file
                    )
                )
                // The article is encoded with ShareLinkCodec.encodeLink and written as UTF-8;
                // restoreSaved reads these files back with parseAnyVersion.
                val f = ShareLinkCodec.encodeLink(offlineArticle)
                val charset = StandardCharsets.UTF_8
                FileOutputStream(createTempFile).use {
                    BlendModeUtil.writeText(it, f, charset)
                }
            }
            return list1
        } catch (th: Throwable) {
            deleteTempFiles(list1)
            throw th
        }
    }

    /**
     * Handles the start of master element i at position u with size t on the target reader. Every
     * call first requires extractorOutput to be set, and ids not listed do nothing.
     */
    @Throws(ContainerParseException::class)
    fun startMasterElement(i: Int, u: Long, t: Long) {
        val k = target as MatroskaReader
        Objects.requireNonNull(k.extractorOutput)
        if (i != 128) {
            if (i != 160) {
                // Id 174 starts a new TrackEntry with these defaults and copies isWebm, which
                // stringElement sets from the doc type; the integer, string and binary handlers
                // then fill currentTrack.
                if (i == 174) {
                    val xz = TrackEntry()
                    xz.width = -1
                    xz.height = -1
                    xz.bitsPerChannel = -1
                    xz.displayWidth = -1
                    xz.displayHeight = -1
                    xz.displayUnit = 0
                    xz.projectionType = -1
                    xz.projectionPoseYaw = 0.0f
                    xz.projectionPosePitch = 0.0f
                    xz.projectionPoseRoll = 0.0f
                    xz.projectionData = null
                    xz.stereoMode = -1
                    xz.colorSpace = -1
                    xz.colorTransfer = -1
                    xz.colorRange = -1
                    xz.maxContentLuminance = 1000
                    xz.maxFrameAverageLuminance = 200
                    xz.primaryRChromaticityX = -1.0f
                    xz.primaryRChromaticityY = -1.0f
                    xz.primaryGChromaticityX = -1.0f
                    xz.primaryGChromaticityY = -1.0f
                    xz.primaryBChromaticityX = -1.0f
                    xz.primaryBChromaticityY = -1.0f
                    xz.whitePointChromaticityX = -1.0f
                    xz.whitePointChromaticityY = -1.0f
                    xz.maxMasteringLuminance = -1.0f
                    xz.minMasteringLuminance = -1.0f
                    xz.channelCount = 1
                    xz.audioBitDepth = -1
                    xz.pcmEncoding = -1
                    xz.sampleRate = 8000
                    xz.codecDelayNs = 0L
                    xz.seekPreRollNs = 0L
                    xz.formatReady = false
                    xz.flagDefault = true
                    xz.language = "eng"
                    k.currentTrack = xz
                    xz.isWebm = k.isWebm
                    return
                } else if (i == 187) {
                    if (!k.cuesLoaded) {
                        k.assertInCues(i)
                        k.cueTimeUs = -9223372036854775807L
                        return
                    }
                    return
                } else if (i == 19899) {
                    k.seekEntryId = -1
                    k.seekEntryPosition = -1L
                    return
                } else if (i == 20533) {
                    k.assertInTrackEntry(i)
                    k.currentTrack.hasContentEncryption = true
                    return
                } else if (i == 408125543) {
                    val u1 = k.segmentContentPosition
                    if (u1 == -1L || u1 == u) {
                        k.segmentContentPosition = u
                        k.segmentContentSize = t
                        return
                    }
                    throw ContainerParseException.malformed("Multiple Segment elements not supported", null)
                } else if (i == 475249515) {
                    if (!k.cuesLoaded) {
                        k.parsingCues = true
                        return
                    }
                    return
                } else if (i == 524531317) {
                    if (!(k.cuesContentPosition == -1L || k.sentSeekMap)) {
                        k.seekForCues = true
                        return
                    }
                    k.onClusterStart()
                    return
                } else if (i == 182) {
                    val uz = ChapterEntry()
                    uz.startTime = -9223372036854775807L
                    uz.endTime = -9223372036854775807L
                    k.currentChapter = uz
                    return
                } else if (i == 183) {
                    if (!k.cuesLoaded) {
                        k.assertInCues(i)
                        k.cueTrackNumber = -1
                        k.cueClusterPosition = -1L
                        k.cueRelativePosition = -1L
                        return
                    }
                    return
                } else return
            } else {
                // Id 160 resets the reference block flag and discard padding before its children
                // arrive.
                k.hasReferenceBlock = false
                k.discardPaddingNs = 0L
                return
            }
        } else {
            // Id 128 clears the current chapter's title and language.
            k.requireChapter(i).title = null
            k.requireChapter(i).language = null
            return
        }
    }

    /**
     * Stores string element s by id: codec id, name and language go to the current track, title
     * and language to the current chapter, and unknown ids are ignored.
     */
    @Throws(ContainerParseException::class)
    fun stringElement(i: Int, s: String?) {
        val k = target as MatroskaReader
        if (i != 133) {
            if (i != 134) {
                if (i != 17026) {
                    if (i != 17276) {
                        if (i != 21358) {
                            if (i != 2274716) {
                                return
                            } else {
                                k.assertInTrackEntry(i)
                                k.currentTrack.language = s
                                return
                            }
                        } else {
                            k.assertInTrackEntry(i)
                            k.currentTrack.name = s
                            return
                        }
                    } else {
                        k.requireChapter(i).language = s
                        return
                    }
                } else {
                    // The doc type must be webm or matroska or parsing stops with an exception;
                    // isWebm is then copied into each later TrackEntry by startMasterElement.
                    if ("webm" != s && "matroska" != s) throw ContainerParseException.malformed(
                        "DocType $s not supported", null
                    )
                    k.isWebm = s == "webm"
                    return
                }
            } else {
                k.assertInTrackEntry(i)
                k.currentTrack.codecId = s
                return
            }
        } else {
            k.requireChapter(i).title = s
            return
        }
    }

    /**
     * Forwards to the merging period's callback with the merging period itself, whichever child
     * asked.
     */
    override fun onContinueLoading(en: SequenceLoader) {
        val eb = en as PeriodWrapper
        val obj = target as MergingPeriod
        obj.callback.onContinueLoading(obj)
    }

    /**
     * Ignores o and returns the target function applied to o1.
     */
    override fun combine(o: Any?, o1: Any?): Any? {
        return (target as ValueFunction).apply(o1)
    }

    /**
     * Returns the target, which must be a ComponentImpl.
     */
    override fun component(): Component {
        return target as ComponentImpl
    }

    /**
     * Appends each remaining map entry as key=value through Joiner.toText, with the Joiner's
     * separator between entries and none before the first or after the last; an exhausted iterator
     * appends nothing. Example: entries a to 1 and b to 2 with separator ", " give a=1, b=2.
     */
    @Throws(IOException::class)
    fun appendEntries(builder: StringBuilder, it: Iterator<*>) {
        val k = target as Joiner
        if (it.hasNext()) {
            val next = it.next() as Map.Entry<*, *>
            builder.append(Joiner.toText(next.key))
            builder.append("=")
            builder.append(Joiner.toText(next.value))
            while (it.hasNext()) {
                builder.append(k.separator)
                val next2 = it.next() as Map.Entry<*, *>
                builder.append(Joiner.toText(next2.key))
                builder.append("=")
                builder.append(Joiner.toText(next2.value))
            }
        }
    }

    /**
     * Handles binary element i of i2 bytes read from fx. Ids 161 and 163 carry block data driven
     * by blockState (0 reads the track number, 1 the header and lacing, 2 writes samples); other
     * ids copy bytes into the current track or seek entry, and an id not handled here throws.
     */
    @Throws(ContainerParseException::class)
    fun binaryElement(i: Int, i2: Int, fx: ExtractorInput) {
        val k = target as MatroskaReader
        val b = k.varintReader
        val c = k.tracks
        val m = k.seekIdScratch
        val k2 = k.scratch
        if (i != 161 && i != 163) {
            if (i != 165) {
                if (i != 16877) {
                    if (i != 16981) {
                        if (i != 18402) {
                            if (i != 21419) {
                                if (i != 25506) {
                                    if (i == 30322) {
                                        k.assertInTrackEntry(i)
                                        k.currentTrack.projectionData = ByteArray(i2)
                                        fx.readFully(k.currentTrack.projectionData, 0, i2)
                                        return
                                    }
                                    throw ContainerParseException.malformed("Unexpected id: $i", null)
                                }
                                k.assertInTrackEntry(i)
                                k.currentTrack.codecPrivate = ByteArray(i2)
                                fx.readFully(k.currentTrack.codecPrivate, 0, i2)
                                return
                            }
                            // The seek id is right-aligned in a zeroed 4-byte buffer and read
                            // big-endian: i2 = 2 with bytes 0x12 0x34 gives 0x1234.
                            Arrays.fill(m.data, 0.toByte())
                            fx.readFully(m.data, 4 - i2, i2)
                            m.setPosition(0)
                            k.seekEntryId = m.readUnsignedInt().toInt()
                            return
                        } else {
                            val bArr = ByteArray(i2)
                            fx.readFully(bArr, 0, i2)
                            k.assertInTrackEntry(i)
                            k.currentTrack.cryptoData = CryptoData(1, 0, 0, bArr)
                            return
                        }
                    } else {
                        k.assertInTrackEntry(i)
                        k.currentTrack.sampleStrippedBytes = ByteArray(i2)
                        fx.readFully(k.currentTrack.sampleStrippedBytes, 0, i2)
                        return
                    }
                } else {
                    // The config bytes are kept only for two blockAddIdType values, set earlier by
                    // integerElement id 16871; any other type skips the payload.
                    k.assertInTrackEntry(i)
                    val xz = k.currentTrack
                    val i4 = xz.blockAddIdType
                    if (i4 == 1685485123 || i4 == 1685480259) {
                        xz.dolbyVisionConfigBytes = ByteArray(i2)
                        fx.readFully(xz.dolbyVisionConfigBytes, 0, i2)
                        return
                    }
                    fx.skipFully(i2)
                    return
                }
            } else if (k.blockState == 2) {
                val xz1 = c.get(k.blockTrackNumber)
                val e0 = k.blockAdditionalId
                val r = k.blockAdditionalData
                if (e0 == 4 && "V_VP9" == xz1.codecId) {
                    r.reset(i2)
                    fx.readFully(r.data, 0, i2)
                    if (!k.keepAllAdditionalData) {
                        val a = r.data
                        val d = AdditionalDataPrefix.bytes
                        if (i2 >= d.size) {
                            // Data that starts with the known prefix is dropped.
                            for (i3 in d.indices) {
                                if (a[i3] != d[i3]) {
                                    return
                                }
                            }
                            r.reset(0)
                            return
                        }
                    }
                } else {
                    fx.skipFully(i2)
                }
            }
        } else {
            // State 0 reads the track number as a varint of at most 8 bytes and remembers its
            // length, which every later size calculation subtracts.
            if (k.blockState == 0) {
                k.blockTrackNumber = b.readUnsignedVarint(fx, false, true, 8).toInt()
                k.blockTrackNumberLength = b.lastLength
                k.blockDurationUs = -9223372036854775807L
                k.blockState = 1
                k2.reset(0)
            }
            val xz2 = c.get(k.blockTrackNumber)
            // A block for an unknown track is skipped whole and the state returns to 0.
            if (xz2 == null) {
                fx.skipFully(i2 - k.blockTrackNumberLength)
                k.blockState = 0
                return
            }
            Objects.requireNonNull(xz2.output)
            if (k.blockState == 1) {
                // Reads the 2-byte timecode and the flags byte; bits 1 and 2 of the flags choose
                // the lacing.
                k.readScratch(fx, 3)
                val i5 = (k2.data[2].toInt() and 6) shr 1
                // No lacing means one sample filling the rest: i2 = 100 with a 1-byte track number
                // gives 100 - 1 - 3 = 96.
                if (i5 == 0) {
                    k.blockSampleCount = 1
                    var a0 = k.blockSampleSizes
                    if (a0 == null) {
                        a0 = IntArray(1)
                    } else if (a0.size < 1) {
                        a0 = IntArray(Math.max(a0.size * 2, 1))
                    }
                    k.blockSampleSizes = a0
                    a0[0] = i2 - k.blockTrackNumberLength - 3
                } else {
                    k.readScratch(fx, 4)
                    // With lacing, the fourth byte plus one is the sample count, and the sizes
                    // array is replaced by one at least twice as large when too small.
                    val i6 = (k2.data[3].toInt() and 255) + 1
                    k.blockSampleCount = i6
                    var a0 = k.blockSampleSizes
                    if (a0 == null) {
                        a0 = IntArray(i6)
                    } else if (a0.size < i6) {
                        a0 = IntArray(Math.max(a0.size * 2, i6))
                    }
                    k.blockSampleSizes = a0
                    if (i5 != 2) {
                        if (i5 == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            var i7 = 0
                            var i9 = 0
                            var offset = 4
                            var last = 0
                            var a02 = a0
                            // Example: size bytes 255, 255, 10 give 520 for that sample. The last
                            // sample takes what is left of i2 after the track number, the header
                            // bytes and all other samples.
                            while (true) {
                                last = k.blockSampleCount - 1
                                a02 = k.blockSampleSizes
                                if (i7 >= last) {
                                    break
                                }
                                a02[i7] = 0
                                while (true) {
                                    val next = offset + 1
                                    k.readScratch(fx, next)
                                    val i11 = k2.data[offset].toInt() and 255
                                    val intArray = k.blockSampleSizes
                                    intArray[i7] += i11
                                    val total = intArray[i7]
                                    if (i11 != 255) {
                                        i9 += total
                                        i7++
                                        offset = next
                                        break
                                    }
                                    offset = next
                                }
                            }
                            a02[last] = i2 - k.blockTrackNumberLength - offset - i9
                        } else if (i5 != 3) {
                            throw ContainerParseException.malformed("Unexpected lacing value: $i5", null)
                        } else {
                            // EBML lacing: the first size is a varint, the others are signed differences.
                            var i7 = 0
                            var i13 = 0
                            var offset = 4
                            var last = 0
                            var a03 = a0
                            while (true) {
                                last = k.blockSampleCount - 1
                                a03 = k.blockSampleSizes
                                if (i7 >= last) {
                                    break
                                }
                                a03[i7] = 0
                                var next = offset + 1
                                k.readScratch(fx, next)
                                if (k2.data[offset].toInt() == 0) {
                                    throw ContainerParseException.malformed("No valid varint length mask found", null)
                                }
                                var i3 = 0
                                var end = next
                                var j = 0L
                                // The number of leading zero bits in the first byte, i3, fixes the
                                // length at i3 + 1 bytes; the marker bit is masked off and the
                                // following bytes are shifted in. The zero check above means a
                                // marker bit is always found.
                                while (true) {
                                    if (i3 >= 8) {
                                        j = 0L
                                        end = next
                                        break
                                    }
                                    val i16 = 1 shl (7 - i3)
                                    if ((k2.data[offset].toInt() and i16) == 0) {
                                        i3++
                                        continue
                                    }
                                    end = next + i3
                                    k.readScratch(fx, end)
                                    j = (i16.inv() and (k2.data[offset].toInt() and 255)).toLong()
                                    while (next < end) {
                                        j = (j shl 8) or (k2.data[next].toInt() and 255).toLong()
                                        next++
                                    }
                                    // Sizes after the first are signed: subtracting 2^(7*i3+6) - 1
                                    // centres the range, so a one-byte raw 63 means a difference
                                    // of 0 and raw 64 a difference of 1.
                                    if (i7 > 0) {
                                        j -= (1L shl (i3 * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                if (j < -2147483648L || j > 2147483647L) {
                                    throw ContainerParseException.malformed("EBML lacing sample size out of range.", null)
                                }
                                var i19 = j.toInt()
                                val intArray2 = k.blockSampleSizes
                                // Each difference is added to the previous sample's size; a first
                                // size of 100 followed by raw 65 gives 102.
                                if (i7 != 0) {
                                    i19 += intArray2[i7 - 1]
                                }
                                intArray2[i7] = i19
                                i13 += i19
                                i7++
                                offset = end
                            }
                            a03[last] = i2 - k.blockTrackNumberLength - offset - i13
                        }
                    } else {
                        // Fixed-size lacing splits the payload with integer division: i2 = 1005, a
                        // 1-byte track number and 4 samples give 1000 / 4 = 250 each.
                        val i22 = i2 - k.blockTrackNumberLength - 4
                        val count = k.blockSampleCount
                        Arrays.fill(a0, 0, count, i22 / count)
                    }
                }
                val a = k2.data
                // The timecode is a signed 16-bit value because the high byte is sign-extended:
                // bytes 0xFF 0xF6 give -10 before scaling and adding the cluster time.
                val i24 = (a[1].toInt() and 255) or (a[0].toInt() shl 8)
                val l = k.clusterTimecodeUs
                k.blockTimeUs = k.scaleTimecodeToUs(i24.toLong()) + l
                // Flags become 1 for tracks of type 1, or for id 163 when the top bit of the flags
                // byte is set; otherwise 0.
                k.blockFlags =
                    if (xz2.type != 1 && (i != 163 || (k2.data[2].toInt() and 128) != 128)) 0 else 1
                k.blockState = 2
                k.blockSampleIndex = 0
            }
            // For id 163 each sample is written and committed at the block time plus index times
            // defaultSampleDurationNs / 1000; a duration of 20,000,000 and index 2 add 40,000. The
            // state returns to 0 once every sample is done.
            if (i == 163) {
                while (true) {
                    val i25 = k.blockSampleIndex
                    if (i25 >= k.blockSampleCount) {
                        k.blockState = 0
                        return
                    }
                    val r2 = k.writeSampleData(fx, xz2, k.blockSampleSizes[i25], false)
                    val l2 = k.blockTimeUs
                    k.commitSample(
                        xz2,
                        k.blockSampleIndex * xz2.defaultSampleDurationNs / 1000 + l2,
                        k.blockFlags,
                        r2,
                        0
                    )
                    k.blockSampleIndex++
                }
            } else {
                // For id 161 each sample is written and its slot in the sizes array replaced by
                // what writeSampleData returns; nothing is committed here and blockState stays 2.
                while (true) {
                    val i26 = k.blockSampleIndex
                    if (i26 < k.blockSampleCount) {
                        val sizes = k.blockSampleSizes
                        sizes[i26] = k.writeSampleData(fx, xz2, sizes[i26], true)
                        k.blockSampleIndex++
                    } else {
                        return
                    }
                }
            }
        }
    }

    /**
     * Applies integer element value a by id to the reader, the current track, the current chapter
     * or the cue point. Version and encoding ids throw for values other than those accepted, and
     * unknown ids are ignored.
     */
    @Throws(ContainerParseException::class)
    fun integerElement(i: Int, a: Long) {
        val k = target as MatroskaReader
        val i2 = i
        if (i2 != 136) {
            if (i2 != 137) {
                if (i2 != 145) {
                    if (i2 != 146) {
                        if (i2 != 240) {
                            if (i2 != 241) {
                                if (i2 != 20529) {
                                    if (i2 != 20530) {
                                        if (i2 == 29636) {
                                            k.requireChapter(i).uid = a
                                            return
                                        } else if (i2 == 29637) {
                                            k.assertInTrackEntry(i)
                                            k.currentTrack.uid = a
                                            return
                                        } else when (i2) {
                                            // Track type mapping: 1 gives 2, 2 gives 1, 17 gives
                                            // 3, 33 gives 5 and any other value -1.
                                            131 -> {
                                                val i3 = a.toInt()
                                                if (i3 != 1) {
                                                    if (i3 != 2) {
                                                        if (i3 == 17) {
                                                            k.assertInTrackEntry(i)
                                                            k.currentTrack.type = 3
                                                        } else if (i3 != 33) {
                                                            k.assertInTrackEntry(i)
                                                            k.currentTrack.type = -1
                                                        } else {
                                                            k.assertInTrackEntry(i)
                                                            k.currentTrack.type = 5
                                                        }
                                                    } else {
                                                        k.assertInTrackEntry(i)
                                                        k.currentTrack.type = 1
                                                    }
                                                } else {
                                                    k.assertInTrackEntry(i)
                                                    k.currentTrack.type = 2
                                                }
                                            }

                                            152 -> k.requireChapter(i).hidden = a == 1L
                                            // Block duration, cluster time and cue time are all
                                            // converted with scaleTimecodeToUs rather than stored
                                            // raw.
                                            155 -> k.blockDurationUs = k.scaleTimecodeToUs(a)
                                            159 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.channelCount = a.toInt()
                                            }

                                            176 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.width = a.toInt()
                                            }

                                            179 -> {
                                                if (!k.cuesLoaded) {
                                                    k.assertInCues(i)
                                                    k.cueTimeUs = k.scaleTimecodeToUs(a)
                                                }
                                            }

                                            186 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.height = a.toInt()
                                            }

                                            215 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.number = a.toInt()
                                            }

                                            231 -> k.clusterTimecodeUs = k.scaleTimecodeToUs(a)
                                            238 -> k.blockAdditionalId = a.toInt()
                                            247 -> {
                                                if (!k.cuesLoaded) {
                                                    k.assertInCues(i)
                                                    k.cueTrackNumber = a.toInt()
                                                }
                                            }

                                            // Id 251 records that the current block group has a
                                            // reference block; id 160 in startMasterElement clears
                                            // it.
                                            251 -> k.hasReferenceBlock = true
                                            16871 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.blockAddIdType = a.toInt()
                                            }

                                            // Ids 16980, 17029, 17143, 18401 and 18408 only
                                            // validate: compression 3, doc read version 1 or 2,
                                            // EBML read version 1, encryption 5 and cipher mode 1
                                            // are accepted, and anything else throws.
                                            16980 -> if (a != 3L) throw ContainerParseException.malformed(
                                                "ContentCompAlgo $a not supported",
                                                null
                                            )

                                            17029 -> if (a < 1 || a > 2) throw ContainerParseException.malformed(
                                                "DocTypeReadVersion $a not supported",
                                                null
                                            )

                                            17143 -> if (a != 1L) throw ContainerParseException.malformed(
                                                "EBMLReadVersion $a not supported",
                                                null
                                            )

                                            18401 -> if (a != 5L) throw ContainerParseException.malformed(
                                                "ContentEncAlgo $a not supported",
                                                null
                                            )

                                            18408 -> if (a != 1L) throw ContainerParseException.malformed(
                                                "AESSettingsCipherMode $a not supported",
                                                null
                                            )

                                            // The seek position is stored as a plus the
                                            // segmentContentPosition recorded by
                                            // startMasterElement.
                                            21420 -> k.seekEntryPosition = a + k.segmentContentPosition
                                            21432 -> {
                                                val i4 = a.toInt()
                                                k.assertInTrackEntry(i)
                                                // Stereo mode mapping: 0 gives 0, 1 gives 2, 3 gives
                                                // 1, 15 gives 3; other values leave the track
                                                // unchanged.
                                                if (i4 != 0) {
                                                    if (i4 != 1) {
                                                        if (i4 == 3) {
                                                            k.currentTrack.stereoMode = 1
                                                        } else if (i4 != 15) {
                                                            return
                                                        } else {
                                                            k.currentTrack.stereoMode = 3
                                                        }
                                                    } else {
                                                        k.currentTrack.stereoMode = 2
                                                    }
                                                } else {
                                                    k.currentTrack.stereoMode = 0
                                                }
                                            }

                                            21680 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.displayWidth = a.toInt()
                                            }

                                            21682 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.displayUnit = a.toInt()
                                            }

                                            21690 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.displayHeight = a.toInt()
                                            }

                                            21930 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.flagForced = a == 1L
                                            }

                                            21938 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.bitsPerChannel = a.toInt()
                                            }

                                            21998 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.maxBlockAdditionId = a.toInt()
                                            }

                                            22186 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.codecDelayNs = a
                                            }

                                            22203 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.seekPreRollNs = a
                                            }

                                            25188 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.audioBitDepth = a.toInt()
                                            }

                                            30114 -> k.discardPaddingNs = a
                                            30321 -> {
                                                k.assertInTrackEntry(i)
                                                val i5 = a.toInt()
                                                // Projection values 0 to 3 are kept as they are;
                                                // others leave projectionType unchanged.
                                                if (i5 != 0) {
                                                    if (i5 != 1) {
                                                        if (i5 != 2) {
                                                            if (i5 != 3) {
                                                                return
                                                            } else {
                                                                k.currentTrack.projectionType = 3
                                                            }
                                                        } else {
                                                            k.currentTrack.projectionType = 2
                                                        }
                                                    } else {
                                                        k.currentTrack.projectionType = 1
                                                    }
                                                } else {
                                                    k.currentTrack.projectionType = 0
                                                }
                                            }

                                            2352003 -> {
                                                k.assertInTrackEntry(i)
                                                k.currentTrack.defaultSampleDurationNs = a.toInt()
                                            }

                                            2807729 -> k.timecodeScale = a
                                            else -> when (i) {
                                                21945 -> {
                                                    k.assertInTrackEntry(i)
                                                    val i6 = a.toInt()
                                                    // Color range mapping swaps the values, 1 giving 2
                                                    // and 2 giving 1; others are ignored.
                                                    if (i6 != 1) {
                                                        if (i6 != 2) {
                                                            return
                                                        } else {
                                                            k.currentTrack.colorRange = 1
                                                        }
                                                    } else {
                                                        k.currentTrack.colorRange = 2
                                                    }
                                                }

                                                21946 -> {
                                                    k.assertInTrackEntry(i)
                                                    val g = ColorMappings.colorTransferOf(a.toInt())
                                                    // A -1 from ColorMappings leaves the default set by
                                                    // startMasterElement.
                                                    if (g != -1) k.currentTrack.colorTransfer = g
                                                }

                                                21947 -> {
                                                    k.assertInTrackEntry(i)
                                                    val f = ColorMappings.colorSpaceOf(a.toInt())
                                                    if (f != -1) k.currentTrack.colorSpace = f
                                                }

                                                21948 -> {
                                                    k.assertInTrackEntry(i)
                                                    k.currentTrack.maxContentLuminance = a.toInt()
                                                }

                                                21949 -> {
                                                    k.assertInTrackEntry(i)
                                                    k.currentTrack.maxFrameAverageLuminance = a.toInt()
                                                }
                                            }
                                        }
                                    } else if (a != 1L) throw ContainerParseException.malformed(
                                        "ContentEncodingScope $a not supported",
                                        null
                                    )
                                } else if (a != 0L) throw ContainerParseException.malformed(
                                    "ContentEncodingOrder $a not supported",
                                    null
                                )
                            } else if (!k.cuesLoaded) {
                                // Only the first cluster position within a cue point is kept,
                                // until id 183 resets it to -1.
                                k.assertInCues(i)
                                if (k.cueClusterPosition == -1L) k.cueClusterPosition = a
                            }
                        } else if (!k.cuesLoaded) {
                            // Likewise only the first relative position within a cue point is
                            // kept.
                            k.assertInCues(i)
                            if (k.cueRelativePosition == -1L) k.cueRelativePosition = a
                        }
                    } else {
                        k.requireChapter(i).endTime = a
                    }
                } else {
                    k.requireChapter(i).startTime = a
                }
            } else {
                k.requireChapter(i).trackNumber = a
            }
        } else {
            k.assertInTrackEntry(i)
            k.currentTrack.flagDefault = a == 1L
        }
    }

    /**
     * Before the child scrolls, a y delta (the low 32 bits of l read as a float) of zero or less
     * is added to the height offset when canScroll allows it; if the offset moved, Offsets.copy of
     * l is returned, otherwise 0L.
     */
    override fun preScroll(i: Int, l: Long): Long {
        val k = target as CollapsingScrollBehavior
        val a = k.state
        if (k.canScroll.invoke() as Boolean) {
            val i1 = (0xffffffffL and l).toInt()
            if (!(java.lang.Float.intBitsToFloat(i1) > 0.0f)) {
                val g = a.heightOffset.getFloatValue()
                val g1 = a.heightOffset.getFloatValue()
                a.applyHeightOffset(java.lang.Float.intBitsToFloat(i1) + g1)
                if (g != a.heightOffset.getFloatValue()) {
                    return Offsets.copy(l, 0.0f, 2)
                }
            }
        }
        return 0L
    }

    /**
     * After the child scrolls, the consumed y is added to contentOffset. A negative available or
     * consumed y applies the consumed y to the height offset, otherwise a positive available y is
     * applied; the result packs the offset change in the low 32 bits and 0 in the high. Example:
     * if applyHeightOffset moves the offset from -50 to -20, the low bits hold 30f.
     */
    override fun postScroll(i: Int, l: Long, l2: Long): Long {
        val k = target as CollapsingScrollBehavior
        val a = k.state
        if (k.canScroll.invoke() as Boolean) {
            val g = a.contentOffset.getFloatValue()
            val i1 = (l and 0xffffffffL).toInt()
            a.contentOffset.setFloatValue(java.lang.Float.intBitsToFloat(i1) + g)
            val i2 = (l2 and 0xffffffffL).toInt()
            if (java.lang.Float.intBitsToFloat(i2) < 0.0f || java.lang.Float.intBitsToFloat(i1) < 0.0f) {
                val g1 = a.heightOffset.getFloatValue()
                val g2 = a.heightOffset.getFloatValue()
                a.applyHeightOffset(java.lang.Float.intBitsToFloat(i1) + g2)
                val f1 = a.heightOffset.getFloatValue() - g1
                val l3 = java.lang.Float.floatToRawIntBits(0.0f).toLong()
                return (java.lang.Float.floatToRawIntBits(f1).toLong() and 0xffffffffL) or (l3 shl 32)
            }
            if (java.lang.Float.intBitsToFloat(i2) > 0.0f) {
                val g1 = a.heightOffset.getFloatValue()
                val g2 = a.heightOffset.getFloatValue()
                a.applyHeightOffset(java.lang.Float.intBitsToFloat(i2) + g2)
                val f1 = a.heightOffset.getFloatValue() - g1
                return (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(f1).toLong() and 0xffffffffL)
            }
        }
        return 0L
    }

    /**
     * A positive y velocity resets contentOffset to 0. The default postFling result and the settle
     * result for the full y velocity are added together and returned.
     */
    override suspend fun postFling(l: Long, k: Long): FlingVelocity {
        val k1 = target as CollapsingScrollBehavior
        val a = k1.state
        if (FlingVelocity.y(k) > 0.0f) {
            a.contentOffset.setFloatValue(0.0f)
        }
        val k2 = super<ScrollConnection>.postFling(l, k).packed
        val settled = BarAnimations.settle(a, FlingVelocity.y(k), k1.flingSpec, k1.snapSpec)
        val e = FlingVelocity.plus(k2, settled.packed)
        return FlingVelocity(e)
    }
}
