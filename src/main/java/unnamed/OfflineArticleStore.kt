/*
 * Keeps the reader's saved articles, read keys and hidden keys in one preferences DataStore, with
 * each saved article's offline content kept as files under fileStore. Every change to the saved
 * list runs under the shared mutex mu and ends in replaceArticles, which stages files, writes the
 * id set and any metadata in one edit, commits the files, prunes the rest and then bumps
 * syncVersion. savedArticles reloads on each bump, and libraryFlow joins it with the read and
 * hidden sets. Because mu and syncVersion live in the companion, all instances in a process share
 * them.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class OfflineArticleStore(@JvmField val context: Context) {
    /**
     * Source of timestamps for new entries and for the read and hidden sets; each write reads it
     * once so the add and the expiry use the same instant.
     */
    @JvmField val clock: () -> Long = { System.currentTimeMillis() }
    @JvmField val fileStore =
        OfflineArticleFileStore(File(context.applicationContext.filesDir, "offline-articles"))

    // Emits the saved articles again every time the sync version changes.
    val savedArticles: Flow<List<CacheEntry>> = flow {
        // A StateFlow replays its current value, so each collector gets one load at once and then
        // one more per increment.
        syncVersion.collect { emit(loadSavedArticles()) }
    }

    /**
     * The reader's library: the read keys, the saved articles, the feed of each, the hidden keys and
     * each saved entry (with its offline content) by key. Keys are trimmed links.
     */
    @JvmField
    val libraryFlow: Flow<ArticleLibrary> = combine(savedArticles, context.articleStateDataStore.data) { saved, prefs ->
        ArticleLibrary(
            StringSetCodec.decodeAll(prefs[readArticleIdsKey].orEmpty()),
            saved.map { it.article },
            saved.associate { it.article.link.trim() to it.article.feedUrl },
            StringSetCodec.decodeAll(prefs[hiddenArticleIdsKey].orEmpty()),
            saved.associateBy { it.article.link.trim() },
        )
    }

    private val dataStore
        get() = context.articleStateDataStore

    /**
     * Only ages out the read and hidden sets; the saved articles are left alone.
     */
    suspend fun prepareStorage() {
        dataStore.edit { prefs ->
            refreshExpiry(prefs, System.currentTimeMillis())
        }
    }
    /**
     * Hands replaceArticles an empty list and no metadata change, so the stored saved set is
     * rewritten from nothing.
     */
    suspend fun purgeStale() = mu.withLock {
        replaceArticles(emptyList()) { }
    }
    suspend fun readAllArticleIds(): Set<String> = mu.withLock {
        // Moves any content still embedded in preferences to files first, so the load below sees
        // the migrated list; mu is not reentrant, so this must not be called while it is held.
        syncSavedArticles()
        loadSavedArticles().mapTo(LinkedHashSet()) { ShareLinkCodec.encodeLink(it) }
    }

    suspend fun loadSavedArticles(): List<CacheEntry> {
        // A missing key reads as an empty set and yields an empty list; this method takes no lock,
        // and callers inside this class hold mu around it.
        val saved = dataStore.data.first()[savedArticlesKey].orEmpty()
        val articles = ShareLinkCodec.parseAll(saved)
        // SuspendTask kind 0 attaches each article's offline file and deletes a file that doesn't match its article.
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, SuspendTask(articles, this, null, 0.toByte()) as suspend CoroutineScope.() -> List<CacheEntry>)
    }

    suspend fun hideArticle(article: Article) {
        val link = article.link.trim()
        if (link.isBlank()) return
        mu.withLock {
            val timestampMillis = clock()
            // Both sides are trimmed, so a saved link "a " is removed by a hide of "a".
            val remaining = loadSavedArticles().filter { it.article.link.trim() != link }
            // The removal, the hidden entry and the expiry pass are written in a single
            // preferences edit.
            replaceArticles(remaining) { prefs ->
                prefs[hiddenArticleIdsKey] =
                    StringSetCodec.addAndSelect(prefs[hiddenArticleIdsKey].orEmpty(), link, timestampMillis, HIDDEN_IDS_MAX_AGE_MILLIS)
                refreshExpiry(prefs, timestampMillis)
            }
        }
    }

    /** Forgets which articles were read and which were hidden. */
    suspend fun clearHistory() {
        // Runs outside mu and leaves the saved articles and their files untouched.
        dataStore.edit { prefs ->
            prefs.remove(readArticleIdsKey)
            prefs.remove(hiddenArticleIdsKey)
        }
    }

    suspend fun markRead(article: Article) {
        val link = article.link.trim()
        if (!link.isBlank()) {
            // Only the read set changes here; no expiry pass runs on the hidden set.
            dataStore.edit { prefs ->
                prefs[readArticleIdsKey] =
                    StringSetCodec.addAndSelect(prefs[readArticleIdsKey].orEmpty(), link, clock(), READ_IDS_MAX_AGE_MILLIS)
            }
        }
    }

    /**
     * Only fills content for an article that is already saved; an unsaved link changes nothing.
     */
    suspend fun saveOfflineContent(article: Article, readable: ReadableArticle) {
        val link = article.link.trim()
        if (link.isBlank()) return
        val savedAt = clock()
        // Limits apply after sanitizing: 60000 characters of text, 240 of title, 160 of byline.
        val text = ReportUtils.sanitize(readable.text).take(60000)
        val content = if (text.isBlank()) {
            null
        } else {
            val title = ReportUtils.sanitize(readable.title).take(240)
            val byline = readable.byline
                ?.let { ReportUtils.sanitize(it) }
                ?.take(160)
                ?.takeUnless { it.isBlank() }
            val imageUrl = readable.imageUrl?.takeIf { UrlValidator.validate(it) != null }
            // Leading or trailing spaces leave empty pieces, which are skipped: "  hello  world "
            // splits into "", "hello", "world", "" and counts 2.
            val wordCount = text.split(Regex("\\s+")).count { it.isNotBlank() }
            OfflineContent(title, byline, imageUrl, text, wordCount, savedAt)
        }
        // Blank text returns here, leaving any earlier content of the entry in place; the content
        // is built before taking mu so the lock is held only for the list update.
        if (content == null) return
        mu.withLock {
            val entries = loadSavedArticles().toMutableList()
            val index = entries.indexOfFirst { it.article.link.trim() == link }
            if (index >= 0) {
                // copy keeps the article, savedAt and tab, and only the content is replaced.
                entries[index] = entries[index].copy(content = content)
                replaceArticles(entries) { }
            }
        }
    }

    // Adds the article when it is not saved yet, otherwise removes it.
    suspend fun writeActivation(article: Article, tab: String) {
        val link = article.link.trim()
        if (link.isBlank()) return
        mu.withLock {
            val timestampMillis = clock()
            val entries = loadSavedArticles().toMutableList()
            val index = entries.indexOfFirst { it.article.link.trim() == link }
            if (index < 0) {
                entries.add(CacheEntry(article = article, savedAt = timestampMillis, tab = tab))
            } else {
                entries.removeAt(index)
            }
            // The expiry pass runs whether the article was added or removed.
            replaceArticles(entries) { prefs -> refreshExpiry(prefs, timestampMillis) }
        }
    }

    suspend fun parseSavedArticles(rawSavedArticles: Set<String>) {
        val articles =
            rawSavedArticles.mapNotNull { ShareLinkCodec.parseAnyVersion(it) }
        // One unparsable string aborts the whole import before the lock is taken, so nothing is
        // written; a valid import replaces the saved list rather than merging into it.
        if (articles.size != rawSavedArticles.size) throw ArticleFormatException("Invalid saved article", null)
        mu.withLock {
            replaceArticles(articles) { }
        }
    }

    /**
     * Callers must hold mu; any failure propagates after the staged files are dropped, and
     * syncVersion is then not bumped.
     */
    suspend fun replaceArticles(
        articles: List<CacheEntry>,
        updateMetadata: (MutablePreferences) -> Unit
    ) {
        val normalized = ReportUtils.trimToSizeLimit(ShareLinkCodec.pickBest(articles))
        val ids = toIdSet(normalized)
        val staged = withContext(Dispatchers.IO) {
            fileStore.stage(normalized)
        }
        var committed = false
        try {
            dataStore.edit { prefs ->
                prefs[savedArticlesKey] = ids
                updateMetadata(prefs)
            }
            withContext(Dispatchers.IO) {
                fileStore.commit(staged)
            }
            committed = true
        } finally {
            // Staged files are dropped if the preferences or the files could not be committed.
            if (!committed) {
                // NonCancellable lets the cleanup suspend even when the failure was a
                // cancellation.
                withContext(NonCancellable + Dispatchers.IO) {
                    fileStore.discard(staged)
                }
            }
        }
        // Pruning runs only after both the preferences and the files were committed.
        withContext(Dispatchers.IO) {
            fileStore.retainOnly(normalized)
        }
        syncVersion.value = syncVersion.value + 1L
    }
    suspend fun syncArticles() = mu.withLock {
        syncSavedArticles()
    }

    // Moves content still stored inside the preferences into the file store.
    suspend fun syncSavedArticles() {
        val saved = dataStore.data.first()[savedArticlesKey].orEmpty()
        val articles = ShareLinkCodec.parseAll(saved)
        if (!articles.any { it.content != null }) {
            withContext(Dispatchers.IO) {
                fileStore.retainOnly(articles)
            }
            return
        }
        val prepared = ReportUtils.trimToSizeLimit(articles)
        val result = runCatching {
            withContext(Dispatchers.IO) {
                fileStore.writeAll(prepared)
            }
        }
        if (result.isFailure) return
        val ids = toIdSet(prepared)
        var changed = false
        dataStore.edit { prefs ->
            if (prefs[savedArticlesKey].orEmpty() == saved) {
                prefs[savedArticlesKey] = ids
                changed = true
            }
        }
        if (!changed) return
        withContext(Dispatchers.IO) {
            fileStore.retainIds(ids)
        }
        syncVersion.value = syncVersion.value + 1L
    }


    companion object {
        /**
         * Starting value of syncVersion.
         */
        private const val OFFLINE_SYNC_VERSION = 0L
        private const val READ_ARTICLE_IDS_KEY = "read_article_ids"
        private const val SAVED_ARTICLES_KEY = "saved_articles"
        private const val HIDDEN_ARTICLE_IDS_KEY = "hidden_article_ids"
        /**
         * 90 days: 90 × 86,400,000 ms = 7,776,000,000.
         */
        private const val READ_IDS_MAX_AGE_MILLIS = 7776000000L
        /**
         * 180 days, twice the read-key age.
         */
        private const val HIDDEN_IDS_MAX_AGE_MILLIS = 15552000000L

        /**
         * One lock for every instance, serializing each read-modify-write of the saved list; a
         * Mutex from kotlinx is not reentrant.
         */
        @JvmField
        val mu = Mutex()

        @JvmField
        val syncVersion = MutableStateFlow(OFFLINE_SYNC_VERSION)

        @JvmField
        val readArticleIdsKey = stringSetPreferencesKey(READ_ARTICLE_IDS_KEY)

        @JvmField
        val savedArticlesKey = stringSetPreferencesKey(SAVED_ARTICLES_KEY)

        @JvmField
        val hiddenArticleIdsKey = stringSetPreferencesKey(HIDDEN_ARTICLE_IDS_KEY)

        // Ids are stored without their offline content.
        @JvmStatic
        fun toIdSet(articles: List<CacheEntry>): LinkedHashSet<String> =
            articles.mapTo(LinkedHashSet()) { ShareLinkCodec.encodeLink(it.copy(content = null)) }

        /**
         * Both keys are written back on every call, even when they were absent before.
         */
        @JvmStatic
        fun refreshExpiry(prefs: MutablePreferences, now: Long) {
            prefs[readArticleIdsKey] = StringSetCodec.selectRecent(
                prefs[readArticleIdsKey].orEmpty(),
                now,
                READ_IDS_MAX_AGE_MILLIS
            )
            prefs[hiddenArticleIdsKey] = StringSetCodec.selectRecent(
                prefs[hiddenArticleIdsKey].orEmpty(),
                now,
                HIDDEN_IDS_MAX_AGE_MILLIS
            )
        }
    }

}
