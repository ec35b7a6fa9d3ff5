/*
 * Fills the article store with three articles in different states and checks how
 * `storedDataSnapshot` sorts them. Article 1 has saved content, 2 is read and 3 is hidden. Links
 * act as ids in the read and hidden sets, while titles and previews are keyed by link.
 */
package com.bravonia.settings

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.OfflineArticleStore
import unnamed.ReadableArticle
import unnamed.articleStateDataStore
import unnamed.storedDataSnapshot

@RunWith(RobolectricTestRunner::class)
class PrivacyDataCollectorTest {
    @Test
    fun snapshotGathersReadSavedAndHiddenArticles() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The DataStore outlives a single store object, so it is cleared first to keep earlier
        // tests' state out of the snapshot.
        context.articleStateDataStore.edit { it.clear() }
        val store = OfflineArticleStore(context)
        store.writeActivation(testArticle(1), "news")
        store.writeActivation(testArticle(2), "news")
        store.writeActivation(testArticle(3), "news")
        store.saveOfflineContent(testArticle(1), ReadableArticle("Offline title", null, null, "Offline text"))
        store.hideArticle(testArticle(3))
        store.markRead(testArticle(2))

        val snapshot = storedDataSnapshot(store)
        assertEquals(setOf(testArticle(2).link), snapshot.readIds)
        // The hidden article 3 is left out of `articles`, while the read article 2 stays.
        assertEquals(setOf(testArticle(1), testArticle(2)), snapshot.articles.toSet())
        // Only article 1 has saved content, so it alone has entries. Its title is the saved
        // "Offline title", not the preview's "Title 1", and its preview is the saved text.
        assertEquals(mapOf(testArticle(1).link to "Offline title"), snapshot.titles)
        assertEquals(mapOf(testArticle(1).link to "Offline text"), snapshot.previews)
        assertEquals(setOf(testArticle(3).link), snapshot.hiddenIds)
    }
}
