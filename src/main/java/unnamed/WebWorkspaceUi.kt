package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravonia.R

/** The tools workspace's composable pieces that its Java lambda classes hand on to. */
object WebWorkspaceUi {
    @JvmStatic
    @Composable
    fun CloseButton(onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(stringResource(R.string.close)) }
    }

    @JvmStatic
    @Composable
    fun ConfirmButton(onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(stringResource(R.string.tools_switch)) }
    }

    @JvmStatic
    @Composable
    fun MessageText(text: String) {
        Text(text)
    }

    @JvmStatic
    @Composable
    fun ResourceText(id: Int) {
        Text(stringResource(id))
    }

    /**
     * Back arrow and title, and below them the mode chips (each marked when its offline copy is installed) and the
     * online switch, so the title keeps its width on a phone.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TopBar(
        selected: WebViewMode?,
        bundles: Map<*, *>,
        remote: Boolean,
        onNavigateBack: () -> Unit,
        onSelect: (WebViewMode) -> Unit,
        onToggleRemote: () -> Unit,
    ) {
        Column {
            TopAppBar(
                title = { Text(stringResource(R.string.home_tools)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.close))
                    }
                },
            )
            Row(Modifier.padding(horizontal = 8.dp)) {
                for (mode in WebViewMode.values()) {
                    val offline = bundles[mode] == true
                    FilterChip(
                        selected = mode == selected,
                        onClick = { onSelect(mode) },
                        label = { Text(if (offline) mode.name else mode.name + " ↗") },
                        modifier = Modifier.padding(horizontal = 2.dp),
                    )
                }
                Switch(checked = remote, onCheckedChange = { onToggleRemote() })
            }
        }
    }

    /** The open-with dialog's text: one button per mode the shared item can open as. */
    @JvmStatic
    @Composable
    fun TargetButtons(name: String, targets: List<*>, onOpen: (ItemKind) -> Unit) {
        Column {
            Text(name)
            for (target in targets) {
                TextButton(onClick = { onOpen(target as ItemKind) }) { Text(target.toString()) }
            }
        }
    }

    /** The workspace page: the selected mode's WebContent inside the scaffold's padding. */
    @JvmStatic
    @Composable
    fun Body(
        padding: PaddingValues,
        mode: WebViewMode?,
        remote: Boolean,
        scanRequest: Int,
        onScanStarted: (Any?) -> Unit,
        onScanResult: (Any?) -> Unit,
        onPageLoaded: () -> Unit,
        onPageError: () -> Unit,
        pendingFile: PendingFile?,
        onFileDelivered: (Any?) -> Unit,
    ) {
        if (mode == null) {
            return
        }
        // AndroidView shows the first view its factory gave, so each mode and remote flag gets its own.
        key(mode, remote) {
            WebContentKt.WebContent(
                mode, remote, scanRequest, onScanStarted, Modifier.fillMaxSize().padding(padding), {},
                onScanResult, onPageLoaded, onPageError, pendingFile, onFileDelivered, currentComposer, 0,
            )
        }
    }
}
