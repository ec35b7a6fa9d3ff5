/*
 * Configures one news widget when the widget host opens this activity with a widget id. The screen
 * starts with a cancelled result and shows a spinner while it loads two things: the app-wide
 * settings, used as defaults, and any config already saved for this widget. It then shows the
 * config screen. Saving writes the config, updates the widget, returns an OK result carrying the
 * id, and finishes the activity, in that order.
 */
package com.bravonia.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bravonia.R
import unnamed.SettingsStore

class NewsWidgetConfigActivity : ComponentActivity() {
    /**
     * Holds the widget id read from the launch intent. It stays invalid until onCreate reads it,
     * and it keys the loading effect in composeScreen.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The cancelled result is set before anything else, so backing out or finishing early
        // reports a cancellation to the widget host. Only a completed save replaces it with
        // RESULT_OK.
        setResult(RESULT_CANCELED)
        appWidgetId = intent?.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID,
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // With no usable widget id there is nothing to configure, so the activity ends at once
        // with the cancelled result already set.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        val widgetStore = NewsWidgetStore(applicationContext)
        val settingsStore = SettingsStore(applicationContext)
        setContent { composeContent(settingsStore, widgetStore) }
    }

    @Composable
    private fun composeContent(
        settingsStore: SettingsStore,
        widgetStore: NewsWidgetStore,
    ) {
        MaterialTheme { composeScreen(settingsStore, widgetStore) }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun composeScreen(
        settingsStore: SettingsStore,
        widgetStore: NewsWidgetStore,
    ) {
        val scope = rememberCoroutineScope()
        // Both values stay null until the loading effect finishes. The screen shows a spinner
        // until both are non-null.
        val loadedDefaults = remember { mutableStateOf<NewsWidgetConfig?>(null) }
        val loadedConfig = remember { mutableStateOf<NewsWidgetConfig?>(null) }
        val isSaving = remember { mutableStateOf(false) }

        // Keyed on appWidgetId, so the load runs once for this widget rather than on every
        // recomposition.
        LaunchedEffect(appWidgetId) {
            // Each setting falls back on its own, so one failed read still yields a usable config.
            // The fallbacks are no feeds, headlines with their sources and a 15-second interval.
            val feeds = runCatching { settingsStore.feedsFlow.first() }.getOrDefault(emptyList())
            val background =
                runCatching { settingsStore.headlinesModeFlow.first() }.getOrDefault(false)
            val top = runCatching { settingsStore.intervalSecondsFlow.first() }.getOrDefault(15)
            val defaults = NewsWidgetConfig(feeds, background, top)
            loadedDefaults.value = defaults
            // The saved config is read on the IO dispatcher. A config that exists is passed to
            // NewsWidgetConfigs.normalize together with the current feed list; with no saved
            // config, the defaults are used as they are.
            loadedConfig.value =
                withContext(Dispatchers.IO) {
                    val existing = widgetStore.config(appWidgetId)
                    existing?.let { NewsWidgetConfigs.normalize(it, defaults.feeds) } ?: defaults
                }
        }

        Scaffold(
            topBar = {
                TopAppBar(title = { Text(stringResource(R.string.widget_config_title)) })
            },
        ) { padding ->
            val config = loadedConfig.value
            val defaults = loadedDefaults.value
            // The effect assigns the defaults before the config, but checking both avoids
            // force-unwrapping either one.
            if (config == null || defaults == null) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // The feed choices come from the current settings, not from the saved config, so
                // the screen offers the feeds that exist now.
                NewsWidgetConfigScreen(
                    config = config,
                    feeds = defaults.feeds,
                    isSaving = isSaving.value,
                    modifier = Modifier.padding(padding),
                    onSave = { selectedConfig ->
                        isSaving.value = true
                        scope.launch {
                            // The write finishes on the IO dispatcher before update is called, so
                            // the refresh runs only after the new config is stored.
                            withContext(Dispatchers.IO) {
                                widgetStore.saveConfig(appWidgetId, selectedConfig)
                            }
                            BravoniaWidgetProvider.update(applicationContext, appWidgetId)
                            // The OK result carries the same widget id, which tells the host that
                            // configuration succeeded for this widget.
                            setResult(
                                RESULT_OK,
                                Intent().putExtra(
                                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                                    appWidgetId,
                                ),
                            )
                            finish()
                        }
                    },
                )
            }
        }
    }
}
