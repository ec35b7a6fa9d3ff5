package com.bravonia

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import android.content.Context
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import unnamed.UninitializedMarker

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun launch(page: Int?): ActivityController<HomeActivity> {
        startProcess()
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
        if (page != null) intent.putExtra("com.bravonia.extra.PAGE", page)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    }

    private fun ActivityController<HomeActivity>.use(block: (ActivityController<HomeActivity>) -> Unit) =
        try { block(this) } finally { pause().stop().destroy() }

    @Test
    fun pageExtraPicksThePage() {
        launch(1).use { compose.onNodeWithTag("page-1").assertExists() }
    }

    @Test
    fun outOfRangePageExtraIsClamped() {
        launch(7).use { compose.onNodeWithTag("page-2").assertExists() }
        launch(-4).use { compose.onNodeWithTag("page-0").assertExists() }
    }

    @Test
    fun newIntentChangesThePageAndKeepsItWithoutTheExtra() {
        launch(null).use { controller ->
            compose.onNodeWithTag("page-0").assertExists()
            controller.newIntent(Intent().putExtra("com.bravonia.extra.PAGE", 2))
            compose.onNodeWithTag("page-2").assertExists()
            controller.newIntent(Intent())
            compose.onNodeWithTag("page-2").assertExists()
        }
    }

    @Test
    fun onlyAValidScanTokenRaisesTheScanRequest() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
        val forged = Robolectric.buildActivity(HomeActivity::class.java, Intent(intent).putExtra("com.bravonia.extra.SCAN_TOKEN", "abc.def")).setup()
        assertEquals(0, forged.get().scanCount.g())
        val token = UninitializedMarker.INSTANCE.createToken(ApplicationProvider.getApplicationContext())
        forged.newIntent(Intent(intent).putExtra("com.bravonia.extra.SCAN_TOKEN", token))
        assertEquals(1, forged.get().scanCount.g())
        forged.pause().stop().destroy()
    }

    @Test
    fun processStartRunsTheAppInitializer() {
        // Only BravoniaProcessInitializer names WorkManager's initializer, so WorkManager is ready
        // because androidx.startup ran it when the process started.
        startProcess()
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(AppInitializer.getInstance(context).isEagerlyInitialized(BravoniaProcessInitializer::class.java))
        WorkManager.getInstance(context)
    }

    @Test
    fun sharedTextOpensTheToolsPageWithItsOpenWithDialog() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
            .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello")
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().use {
            compose.waitUntil(5_000) { compose.onAllNodesWithText("shared-text.txt").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("page-2").assertExists()
            compose.onNodeWithText("Open with").assertExists()
        }
    }
}
