package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravonia.R

/** Shows a scan result posted by the scanner page: its format as the title and the scanned text. */
@Composable
fun RequestDialog(request: DialogRequest, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
        title = { Text(request.format.ifEmpty { stringResource(R.string.tools_scan_result) }) },
        text = { Text(request.text) },
    )
}
