package com.bravonia.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravonia.R
import unnamed.SettingsStore

/** The news widget's form: which feeds, headlines only, how long each headline shows; Save hands the config on. */
@Composable
fun NewsWidgetConfigScreen(
    config: NewsWidgetConfig,
    feeds: List<String>,
    isSaving: Boolean,
    modifier: Modifier = Modifier,
    onSave: (NewsWidgetConfig) -> Unit,
) {
    var selected by remember(config) { mutableStateOf(config.feeds.toSet()) }
    var headlines by remember(config) { mutableStateOf(config.headlines) }
    var interval by remember(config) { mutableStateOf(config.intervalSeconds) }
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.widget_config_feeds), style = MaterialTheme.typography.titleMedium)
        for (feed in feeds) {
            Row(
                Modifier.fillMaxWidth().toggleable(feed in selected) { on -> selected = if (on) selected + feed else selected - feed },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = feed in selected, onCheckedChange = null)
                Text(feed, Modifier.padding(start = 8.dp))
            }
        }
        Row(Modifier.fillMaxWidth().toggleable(headlines) { headlines = it }, verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.widget_config_headlines), Modifier.weight(1f))
            Switch(checked = headlines, onCheckedChange = null)
        }
        Text(stringResource(R.string.widget_config_interval), style = MaterialTheme.typography.titleMedium)
        for (seconds in SettingsStore.INTERVAL_OPTIONS) {
            Row(Modifier.fillMaxWidth().selectable(interval == seconds) { interval = seconds }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = interval == seconds, onClick = null)
                Text(stringResource(R.string.widget_config_interval_seconds, seconds), Modifier.padding(start = 8.dp))
            }
        }
        Button(
            onClick = {
                val chosen = config.copy(feeds = feeds.filter { it in selected }, headlines = headlines, intervalSeconds = interval)
                onSave(NewsWidgetConfigs.normalize(chosen, feeds))
            },
            enabled = !isSaving,
        ) {
            Text(stringResource(R.string.widget_config_save))
        }
    }
}
