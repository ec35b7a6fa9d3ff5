/*
 * Runs as a three-argument suspend lambda. invoke takes a Preferences snapshot and a number it
 * discards, then starts a fresh copy holding that snapshot. The body reads the clock and locks
 * OfflineArticleStore.mu. While holding the lock, it reads the first value of the article-state
 * data store and resolves its saved entries on the IO dispatcher, then unlocks. Outside the lock,
 * it filters the read-id and hidden-id sets of the passed snapshot by age and builds url-keyed
 * title and preview maps. step marks the resume point, and the fields keep locals across
 * suspensions.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.datastore.preferences.core.Preferences

/** Reads the stored article data under the shared lock and gathers it into [CollectedData]. */
class PrivacyDataCollector(
    val owner: OfflineArticleStore?,
    completion: Continuation?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume state. step 0 is a fresh start, 1 resumes after the lock, 2 after the data store
     * read, and 3 after resolution. The lock, store and time saved here are restored on each
     * resume.
     */
    var syncJob: CoroutineJob? = null
    var repository: OfflineArticleStore? = null
    var timestamp: Long = 0L
    var step: Byte = 0
    var prefs: Preferences? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val preferences = p1 as Preferences?
        (p2 as Number).toLong()
        val completion = p3 as Continuation?
        val collector = PrivacyDataCollector(owner, completion)
        collector.prefs = preferences
        return collector.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val preferences = prefs
        val state = step.toInt()
        val empty = emptySet<Any?>()
        val lock: CoroutineJob
        val now: Long
        var store: OfflineArticleStore? = null
        var stored: Any? = null
        var resolved: Any? = null
        // Each resume case restores the saved locals. From step 2 on, a failed result unlocks
        // before rethrowing, so an error never leaves the lock held.
        when (state) {
            0 -> {
                MiscUtil.throwOnFailure(result)
                store = owner
                // The time is read once, before locking, and serves as "now" for both age filters
                // below.
                now = (store!!.clock() as Number).toLong()
                val sharedLock = CoroutineJob(OfflineArticleStore.mu)
                prefs = preferences
                syncJob = sharedLock
                repository = store
                timestamp = now
                // Everything needed on resume is saved before lock, because a suspension returns
                // from this method.
                step = 1
                if (sharedLock.lock(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                lock = sharedLock
            }
            1 -> {
                now = timestamp
                store = repository
                lock = syncJob!!
                MiscUtil.throwOnFailure(result)
            }
            2 -> {
                now = timestamp
                store = repository
                lock = syncJob!!
                try {
                    MiscUtil.throwOnFailure(result)
                    stored = result
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
            }
            3 -> {
                now = timestamp
                lock = syncJob!!
                try {
                    MiscUtil.throwOnFailure(result)
                    resolved = result
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
            }
            else -> {
                ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The guards on state let a resume continue from where it stopped, while a fresh run falls
        // through both the data store read and the resolution.
        if (state < 2) {
            try {
                val data = store!!.context.articleStateDataStore.data
                prefs = preferences
                syncJob = lock
                repository = store
                timestamp = now
                step = 2
                stored = FlowUtil.first(data, this)
                if (stored === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        }
        if (state < 3) {
            try {
                // A missing saved-articles set is treated as empty, so resolution runs on an empty
                // list.
                val items = (stored as Preferences).get(OfflineArticleStore.savedArticlesKey) as Set<*>?
                val entries = items ?: empty
                prefs = preferences
                syncJob = lock
                repository = null
                timestamp = now
                step = 3
                val list = ShareLinkCodec.parseAll(entries as Set<String>)
                resolved = ContextSwitch.withContext(IoDispatcher.INSTANCE, ResolveItemsLambda(list, store, null, 0.toByte()), this)
                if (resolved === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        }
        val items: Iterable<*> = try {
            resolved as List<*>
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        // The lock is released as soon as the resolved list is in hand. The remaining work reads
        // only that list and the passed snapshot, not the data store value.
        lock.unlock(null)
        val recentSet = preferences!!.get(OfflineArticleStore.readArticleIdsKey) as Set<*>?
        // 7776000000 ms = 90 days
        val recent = StringSetCodec.decodeAll(StringSetCodec.selectRecent((recentSet ?: empty) as Set<String>, now, 7776000000L))
        // refs holds one entry per resolved item, in resolution order.
        val refs = ArrayList<Any?>(IterableUtil.sizeOrDefault(items))
        for (item in items) {
            refs.add((item as ResolvedItem).ref)
        }
        val titlePairs = ArrayList<Any?>()
        for (item in items) {
            val resolvedItem = item as ResolvedItem
            val title = resolvedItem.title
            // Items without a title are skipped. The key is the item's url with surrounding
            // whitespace trimmed; previews are keyed the same way below.
            val pair: Pair<Any?, Any?>? = if (title != null) {
                val ref = resolvedItem.ref
                val key = ref.url.trim().toString()
                Pair<Any?, Any?>(key, title)
            } else {
                null
            }
            if (pair != null) {
                titlePairs.add(pair)
            }
        }
        val titles = MapUtil.toMap(titlePairs)
        val savedSet = preferences.get(OfflineArticleStore.hiddenArticleIdsKey) as Set<*>?
        // 15552000000 ms = 180 days
        val saved = StringSetCodec.decodeAll(StringSetCodec.selectRecent((if (savedSet != null) savedSet else empty) as Set<String>, now, 15552000000L))
        val previewPairs = ArrayList<Any?>()
        for (item in items) {
            val resolvedItem = item as ResolvedItem
            val preview = resolvedItem.preview
            val pair: Pair<Any?, Any?>? = if (preview != null) {
                val ref = resolvedItem.ref
                val key = ref.url.trim().toString()
                Pair<Any?, Any?>(key, preview)
            } else {
                null
            }
            if (pair != null) {
                previewPairs.add(pair)
            }
        }
        val previews = MapUtil.toMap(previewPairs)
        // Bundles, in order: the recent read ids, the refs, the title map, the recent hidden ids
        // and the preview map.
        return CollectedData(recent, refs, titles, saved, previews)
    }
}
