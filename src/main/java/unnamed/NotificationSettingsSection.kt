/*
 * Shows an editable copy of the saved notification settings and hands it back only when Save is
 * pressed. Each field is local Compose state seeded from settings, and it is seeded again whenever
 * a different settings object arrives. The feed ticks are a set of feed names. SwitchLine and
 * HourLine are row helpers that write straight into those state holders.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.bravonia.R

/**
 * The reader's news notification settings: on or off, which of the configured feeds notify, and
 * quiet hours (whole hours). Save hands the form to MultiStepTask state 0, which builds the
 * ReaderSettings that the store keeps.
 */
@Composable
fun NotificationSettingsSection(store: ReaderSettingsStore, settings: ReaderSettings, feeds: List<String>) {
    // Keyed on settings, so a newly arrived settings object resets the form and drops any unsaved
    // edits.
    val enabled = remember(settings) { mutableStateOf(settings.enabled) }
    // A feed that the saved form did not list (added since) starts ticked, as the worker syncs it.
    val selected = remember(settings, feeds) { mutableStateOf(feeds.filter { it in settings.items || it !in settings.ids }.toSet()) }
    val quiet = remember(settings) { mutableStateOf(settings.quietHours) }
    // Minutes are cut down to whole hours by integer division, so 1350 minutes shows as hour 22
    // and the remainder is not shown.
    val start = remember(settings) { mutableIntStateOf(settings.quietStartMinutes / 60) }
    val end = remember(settings) { mutableIntStateOf(settings.quietEndMinutes / 60) }
    // Remembered per store, so the callback handed to MultiStepTask stays the same object across
    // recompositions. It casts its argument to ReaderSettings before saving.
    val save = remember(store) {
        object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any? {
                store.save(p1 as ReaderSettings)
                return Unit
            }
        }
    }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(stringResource(R.string.notify_title), style = MaterialTheme.typography.titleMedium)
        SwitchLine(stringResource(R.string.notify_enabled), enabled.value) { enabled.value = it }
        Text(stringResource(R.string.notify_feeds))
        // The whole row is the toggle and the Checkbox has no handler of its own, so a tap
        // anywhere flips the feed once. Ticking adds the name to the set and unticking removes it.
        feeds.forEach { feed ->
            Row(Modifier.fillMaxWidth().toggleable(feed in selected.value, role = Role.Checkbox) {
                selected.value = if (it) selected.value + feed else selected.value - feed
            }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(feed in selected.value, null)
                Text(feed)
            }
        }
        SwitchLine(stringResource(R.string.notify_quiet_hours), quiet.value) { quiet.value = it }
        // Hour rows appear only while quiet hours are on. Their values are kept while hidden and
        // are still passed to MultiStepTask on Save.
        if (quiet.value) {
            HourLine(stringResource(R.string.notify_quiet_start, start.intValue), start)
            HourLine(stringResource(R.string.notify_quiet_end, end.intValue), end)
        }
        Button(onClick = { MultiStepTask(save, feeds, enabled, selected, quiet, start, end).resume() }) {
            Text(stringResource(R.string.notify_save))
        }
    }
}

@Composable
private fun SwitchLine(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The row carries the switch role and the click, while the Switch only draws, so the label and
    // the switch act as one target.
    Row(Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, null)
    }
}

/** An hour of the day with buttons that step it, round the clock. */
@Composable
private fun HourLine(label: String, hour: MutableIntState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        // Adding 23 steps back without going negative, so 0 becomes 23, and on the later button 23
        // + 1 wraps to 0.
        TextButton(onClick = { hour.intValue = (hour.intValue + 23) % 24 }) { Text(stringResource(R.string.notify_earlier)) }
        TextButton(onClick = { hour.intValue = (hour.intValue + 1) % 24 }) { Text(stringResource(R.string.notify_later)) }
    }
}
