/*
 * Tests the app settings screen both from HomeActivity and composed alone in a bare
 * ComponentActivity. The checks cover persisted settings, the theme, a JSON backup round trip and
 * the cache size readouts. Every test starts from cleared settings and article-state stores.
 * open() can install PickRegistry, so the screen's export and import pickers return a file-backed
 * Uri from documentFor without any real picker UI. Results are checked both on screen and through
 * SettingsStore and OfflineArticleStore directly.
 */
package com.bravonia.settings

import com.bravonia.PATIENCE_MS
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.core.app.ActivityOptionsCompat
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.bravonia.HomeActivity
import com.bravonia.startProcess
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppSettingsScreen
import unnamed.AppTheme
import unnamed.OfflineArticleStore
import unnamed.PlaylistParser
import unnamed.PortableSettings
import unnamed.ReadableArticle
import unnamed.SettingsStore
import unnamed.Station
import unnamed.StationType
import unnamed.ThemeMode
import unnamed.articleStateDataStore
import unnamed.dataStore

/** A document the user picks: its content Uri reads and writes the file. */
fun documentFor(context: Context, file: File): Uri {
    // The suppliers open a new stream for each request, so the same file can be written by an
    // export and read by a later import.
    val uri = Uri.parse("content://com.bravonia.test.documents/${file.name}")
    shadowOf(context.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(file) }
    shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
    return uri
}

/** Answers every document pick with the given document. */
class PickRegistry(private val document: Uri) : ActivityResultRegistry() {
    /**
     * Ignores the contract, input and options, and answers every launch at once with RESULT_OK and
     * the document; the contract then parses that result.
     */
    override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
        dispatchResult(requestCode, Activity.RESULT_OK, Intent().setData(document))
    }
}

@RunWith(RobolectricTestRunner::class)
class AppSettingsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Reads the same stores that the screen writes, so assertions can check persisted values
     * directly.
     */
    private val settings = SettingsStore(context)

    @Before
    fun freshInstall() = runBlocking<Unit> {
        startProcess()
        // The stores are cleared after startProcess(), so each test sees a fresh install.
        context.dataStore.edit { it.clear() }
        context.articleStateDataStore.edit { it.clear() }
    }

    /**
     * Without picks, the content is composed directly. With picks, launchers created inside the
     * content register with a PickRegistry. The controller is returned so the caller can destroy
     * it before opening another.
     */
    private fun open(picks: Uri? = null, content: @Composable () -> Unit = { AppSettingsScreen() }): ActivityController<ComponentActivity> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            if (picks == null) {
                content()
            } else {
                val owner = object : ActivityResultRegistryOwner {
                    override val activityResultRegistry = PickRegistry(picks)
                }
                CompositionLocalProvider(LocalActivityResultRegistryOwner provides owner, content = content)
            }
        }
        waitForText("Save settings")
        return controller
    }

    /**
     * On timeout, this prints the semantics tree and then rethrows the failure.
     */
    private fun waitForText(text: String) = try {
        compose.waitUntil(PATIENCE_MS) { runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess }
    } catch (e: Throwable) {
        println(compose.onRoot().printToString()); throw e
    }

    /**
     * Scrolls first because the form is longer than the screen.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    @Test
    fun aSavedSettingSurvivesARestartAndTheThemeApplies() {
        // Uses the full HomeActivity, reaching the settings screen through its "app-settings"
        // entry.
        val first = Robolectric.buildActivity(HomeActivity::class.java).setup()
        compose.onNodeWithTag("app-settings").performClick()
        waitForText("Save settings")
        compose.onNodeWithText("Backend address").performScrollTo().performTextReplacement("https://backend.test/api")
        click("Headlines only")
        click("60 s")
        click("Save settings")
        waitForText("Settings saved")
        click("Dark")
        // Choosing Dark persists ThemeMode.DARK without pressing Save.
        compose.waitUntil(PATIENCE_MS) { runBlocking { settings.appThemeModeFlow.first() } == ThemeMode.DARK }
        first.pause().stop().destroy()

        var surface: Color? = null
        // AppTheme is composed beside the screen only to capture its surface colour after the
        // restart.
        open { AppTheme { surface = MaterialTheme.colorScheme.surface }; AppSettingsScreen() }
        compose.onNodeWithText("https://backend.test/api").assertExists()
        compose.onNodeWithText("Headlines only").assertIsOn()
        assertEquals(60, runBlocking { settings.getIntervalSeconds() })
        // The stored dark mode must make AppTheme use the dark scheme's surface colour.
        compose.waitUntil(PATIENCE_MS) { surface == darkColorScheme().surface }
    }

    @Test
    fun anExportedBackupRestoresSettingsAndSavedArticlesInAFreshInstall() {
        val stations = listOf(
            Station(PlaylistParser.makeId("https://radio.test/a"), "Radio A", "https://radio.test/a", type = StationType.RADIO),
            Station(PlaylistParser.makeId("https://tv.test/b"), "TV B", "https://tv.test/b", type = StationType.TV),
        )
        runBlocking {
            settings.saveSnapshot(PortableSettings(
                feeds = listOf("https://news.test/feed.xml"), backendUrl = "https://backend.test", intervalSeconds = 300,
                headlinesMode = true, offlineSavedArticles = true, perSourceCap = 4, topSources = setOf("News Test"),
                stations = stations, favoriteStationIds = setOf(stations[1].id), lastStationId = stations[0].id,
                backgroundRefreshMinutes = 60,
            ))
            val articles = OfflineArticleStore(context)
            // Two articles are activated, and only article 1 gets offline content.
            articles.writeActivation(testArticle(1), "news")
            articles.writeActivation(testArticle(2), "news")
            articles.saveOfflineContent(testArticle(1), ReadableArticle("Kept title", null, null, "Kept text"))
        }
        val backup = File(context.cacheDir, "backup.json")
        val exporting = open(documentFor(context, backup))
        click("Backup and restore")
        click("Export backup")
        waitForText("Backup exported")
        // The exported JSON must carry both saved articles.
        assertEquals(2, JSONObject(backup.readText()).getJSONArray("articles").length())
        exporting.pause().stop().destroy()

        // A fresh install: no settings, no saved articles.
        runBlocking {
            context.dataStore.edit { it.clear() }
            context.articleStateDataStore.edit { it.clear() }
        }
        // Removing the offline folder completes the fresh install, so restored files can only come
        // from the backup.
        File(context.filesDir, "offline-articles").deleteRecursively()
        open(documentFor(context, backup))
        click("Backup and restore")
        click("Import backup")
        // The import reports counts of what it restored.
        waitForText("Backup imported: 11 settings, 2 stations, 2 articles")
        // The form shows what was restored.
        compose.onNodeWithText("https://backend.test").assertExists()

        val restored = runBlocking { settings.loadSnapshot() }
        assertEquals(listOf("https://news.test/feed.xml"), restored.feeds)
        assertEquals(300, restored.intervalSeconds)
        assertEquals(stations, restored.stations)
        assertEquals(setOf(stations[1].id), restored.favoriteStationIds)
        assertEquals(stations[0].id, restored.lastStationId)
        assertEquals(60, restored.backgroundRefreshMinutes)
        val saved = runBlocking { OfflineArticleStore(context).loadSavedArticles() }
        assertEquals(setOf(testArticle(1), testArticle(2)), saved.map { it.article }.toSet())
        // Only article 1 had kept content, and its text survives the round trip.
        assertEquals("Kept text", saved.first { it.article == testArticle(1) }.content?.text)
        assertTrue(File(context.filesDir, "offline-articles").listFiles()!!.isNotEmpty())
    }

    @Test
    fun cacheSizesAreShownAndClearingEmptiesThem() {
        // Puts 3000 bytes under feed-http and 2000 under widget-images, so neither readout can
        // start at 0 B.
        File(context.cacheDir, "feed-http/journal").mkdirs()
        File(context.cacheDir, "feed-http/journal/entry").writeBytes(ByteArray(3000))
        File(context.cacheDir, "widget-images").mkdirs()
        File(context.cacheDir, "widget-images/art.png").writeBytes(ByteArray(2000))
        open()
        compose.waitUntil(PATIENCE_MS) { runCatching { compose.onNodeWithText("Image caches:", substring = true).assertExists() }.isSuccess }
        compose.onNodeWithText("Feed cache: 0 B").assertDoesNotExist()
        compose.onNodeWithText("Image caches: 0 B").assertDoesNotExist()

        click("Clear feed cache")
        waitForText("Feed cache: 0 B")
        // Clearing the feed cache must leave the image cache size unchanged.
        compose.onNodeWithText("Image caches: 0 B").assertDoesNotExist()
        click("Clear image caches")
        waitForText("Image caches: 0 B")
        // The feed-http folder stays but is empty, while widget-images is removed entirely.
        assertEquals(0, File(context.cacheDir, "feed-http").listFiles()!!.size)
        assertTrue(!File(context.cacheDir, "widget-images").exists())
    }
}
