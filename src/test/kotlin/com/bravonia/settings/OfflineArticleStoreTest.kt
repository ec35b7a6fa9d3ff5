/*
 * Checks that `OfflineArticleStore` keeps saved article content in `.saved` files under
 * `offline-articles`, and that a new store instance lists them from storage. It also checks that
 * hiding an article drops its file and that reads and hides show up in `storedDataSnapshot`. The
 * `@Before` step empties the article DataStore, so each test starts without the other's reads,
 * hides or activations. `testArticle` gives previews that compare equal when built from the same
 * number.
 */
package com.bravonia.settings

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ArticlePreview
import unnamed.OfflineArticleStore
import unnamed.ReadableArticle
import unnamed.articleStateDataStore
import unnamed.storedDataSnapshot

fun testArticle(n: Int) = ArticlePreview("https://news.test/feed.xml", "https://news.test/a$n", "Title $n", "Summary $n", "News Test", 1_700_000_000_000L + n)

@RunWith(RobolectricTestRunner::class)
class OfflineArticleStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun emptyStore() = runBlocking<Unit> { context.articleStateDataStore.edit { it.clear() } }

    @Test
    fun savedArticlesAreKeptOfflineAndListedByANewStore() = runBlocking {
        val store = OfflineArticleStore(context)
        store.writeActivation(testArticle(1), "news")
        store.writeActivation(testArticle(2), "news")
        store.saveOfflineContent(testArticle(1), ReadableArticle("Kept title", "Ann", null, "Kept text of the first article"))
        store.saveOfflineContent(testArticle(2), ReadableArticle("Second title", null, null, "Kept text of the second article"))

        // Only names ending in `.saved` are counted, one for each article whose content was saved.
        // `listFiles` gives null when the directory is missing, and `!!` then fails the test.
        val files = File(context.filesDir, "offline-articles").listFiles { file -> file.name.endsWith(".saved") }!!
        assertEquals(2, files.size)
        // A second store instance is used, so the listing has to come from what was persisted
        // rather than from the first instance's memory.
        val listed = OfflineArticleStore(context).savedArticles.first()
        assertEquals(setOf(testArticle(1), testArticle(2)), listed.map { it.article }.toSet())
        // `content` is nullable. A missing save yields null here and fails the comparison.
        assertEquals("Kept text of the first article", listed.first { it.article == testArticle(1) }.content?.text)
        assertEquals("Kept text of the second article", listed.first { it.article == testArticle(2) }.content?.text)
    }

    @Test
    fun hidingDropsTheSavedArticleAndReadingIsRemembered() = runBlocking {
        val store = OfflineArticleStore(context)
        store.writeActivation(testArticle(1), "news")
        store.writeActivation(testArticle(2), "news")
        store.saveOfflineContent(testArticle(2), ReadableArticle("Second title", null, null, "Kept text of the second article"))
        store.hideArticle(testArticle(2))
        store.markRead(testArticle(1))

        // Article 1 is listed even though no content was saved for it, so the listing follows
        // activations. The hidden article 2 is gone.
        assertEquals(listOf(testArticle(1)), OfflineArticleStore(context).savedArticles.first().map { it.article })
        val snapshot = storedDataSnapshot(OfflineArticleStore(context))
        // Reads and hides are recorded by the article's link.
        assertEquals(setOf(testArticle(1).link), snapshot.readIds)
        assertEquals(setOf(testArticle(2).link), snapshot.hiddenIds)
        // The hidden article's offline file goes with it.
        assertEquals(0, File(context.filesDir, "offline-articles").listFiles { file -> file.name.endsWith(".saved") }!!.size)
    }
}
