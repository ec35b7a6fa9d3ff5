/*
 * Builds HomeActivity's whole screen as a Compose function object that the activity invokes with a
 * Composer and changed flags. The call runs Home, which reads the activity's page state and uses
 * that one index for both the highlighted bottom-bar item and the body shown. Tapping a page item
 * writes the new index back through pageState.h. The settings item does not change the page; it
 * opens a full-width dialog kept in saveable local state. Page 2 shows the tools workspace, page 0
 * the feed reader, and any other index the player.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bravonia.HomeActivity
import com.bravonia.R

/**
 * HomeActivity's root content: the home with its three pages, news (0), stations and player (1)
 * and tools (2). The page shown is the activity's page state.
 */
class StartupTask(
    private val store: PrefsStore,
    private val activity: HomeActivity,
    private val repository: HomeWidgetRepository,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {

    /**
     * Home is kept as a composable lambda so that invoke can run it through the plain (Composer,
     * Int) form that Function2 offers.
     */
    private val content: @Composable () -> Unit = { Home() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun Home() {
        // The theme wraps everything below it, the settings dialog included.
        AppTheme {
            // Reading intValue during composition subscribes Home to the page state, so a call to
            // pageState.h recomposes the bar and the body.
            val page = activity.pageState.state.intValue
            // rememberSaveable keeps the dialog open across activity recreation; it starts closed.
            var settingsShown by rememberSaveable { mutableStateOf(false) }
            // This sits above the dialog and the scaffold, so it is composed whichever page is
            // shown.
            RequestNotificationPermission()
            if (settingsShown) {
                // A back press or outside tap clears the flag; with usePlatformDefaultWidth off,
                // the dialog is not held to the platform's default width.
                Dialog({ settingsShown = false }, DialogProperties(usePlatformDefaultWidth = false)) {
                    Surface { AppSettingsScreen() }
                }
            }
            Scaffold(
                bottomBar = {
                    NavigationBar {
                        // PAGES and ICONS are read by the same index, which is also the page
                        // number; for example the second item, index 1, selects the stations and
                        // player page.
                        PAGES.forEachIndexed { index, label ->
                            NavigationBarItem(
                                selected = page == index,
                                onClick = { activity.pageState.h(index) },
                                icon = { Icon(ICONS[index], contentDescription = null) },
                                label = { Text(stringResource(label)) },
                            )
                        }
                        // This item is highlighted only while the dialog is open and leaves the
                        // page index unchanged.
                        NavigationBarItem(
                            selected = settingsShown,
                            onClick = { settingsShown = true },
                            modifier = Modifier.testTag("app-settings"),
                            icon = { Icon(Icons.Filled.Settings, contentDescription = null) },
                            label = { Text(stringResource(R.string.settings)) },
                        )
                    }
                },
            ) { padding ->
                Box(Modifier.fillMaxSize().padding(padding).testTag("page-$page")) {
                    // Only 2 and 0 are tested; every other index, 1 included, falls through to the
                    // player.
                    if (page == 2) {
                        // Backing out returns to page 0. The shared item comes from eventHandler,
                        // and the handled callback clears it so the open-with dialog is not shown
                        // again for the same item.
                        WebContentKt.OpenWithDialog(
                            { activity.pageState.h(0) },
                            true,
                            activity.scanCount.g(),
                            { _: Any? -> },
                            activity.eventHandler.value as ShareItem?,
                            { _: Any? -> activity.eventHandler.value = null },
                            currentComposer,
                            0,
                        )
                    } else if (page == 0) {
                        // A new FeedSettingsRepository is built each time this branch composes;
                        // the final lambda closes the activity.
                        SystemBarsController.FeedReaderScreen(
                            FeedSettingsRepository(activity),
                            repository,
                            true,
                            { activity.finish() },
                            currentComposer,
                            0,
                        )
                    } else {
                        PlayerScreen(activity)
                    }
                }
            }
        }
    }

    /**
     * PAGES is the list that gets iterated and ICONS is indexed from it, so ICONS needs at least
     * as many entries in the same order; otherwise ICONS[index] throws.
     */
    private companion object {
        val PAGES = intArrayOf(R.string.home_news, R.string.home_stations, R.string.home_tools)
        val ICONS = arrayOf(Icons.Filled.Home, Icons.Filled.PlayArrow, Icons.Filled.Build)
    }
}
