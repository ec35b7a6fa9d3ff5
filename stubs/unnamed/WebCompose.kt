// Stand-ins for Coil's AsyncImage (through ll1.b), Material3's Scaffold and AlertDialog as the tools workspace calls them (through m93.a and
// vo4.e), and the workspace dialogs' fixed titles and texts (ll1's composable lambdas).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import com.bravonia.R

object WebCompose {
    @JvmStatic
    @Composable
    fun scaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
        // Only the top bar and content reach Scaffold; every other Scaffold parameter keeps its
        // Material3 default.
        Scaffold(topBar = topBar, content = content)
    }

    @JvmStatic
    @Composable
    fun alertDialog(
        onDismiss: () -> Unit,
        confirm: @Composable () -> Unit,
        dismiss: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
    ) {
        // Modifier, icon, shape, colours and dialog properties are not passed on, so AlertDialog
        // uses Material3's defaults for them.
        AlertDialog(onDismissRequest = onDismiss, confirmButton = confirm, dismissButton = dismiss, title = title, text = text)
    }

    @JvmStatic
    @Composable
    fun asyncImage(model: Any?, imageLoader: ImageLoader, modifier: Modifier, transform: (AsyncImagePainter.State) -> AsyncImagePainter.State, onState: ((AsyncImagePainter.State) -> Unit)?) {
        // The content description is fixed to null, so the image has no accessibility description;
        // the remaining AsyncImage parameters keep Coil's defaults.
        AsyncImage(model, null, imageLoader, modifier, transform = transform, onState = onState)
    }

    @JvmField val exportFailedTitle: @Composable () -> Unit = { Text(stringResource(R.string.tools_export_failed_title)) }
    @JvmField val exportFailedText: @Composable () -> Unit = { Text(stringResource(R.string.tools_export_failed)) }
    @JvmField val switchModeTitle: @Composable () -> Unit = { Text(stringResource(R.string.tools_mode_confirmation_title)) }
    @JvmField val switchModeText: @Composable () -> Unit = { Text(stringResource(R.string.tools_mode_confirmation_text)) }
    @JvmField val onlineNoticeTitle: @Composable () -> Unit = { Text(stringResource(R.string.tools_online_notice_title)) }
    @JvmField val openWithTitle: @Composable () -> Unit = { Text(stringResource(R.string.open_with_title)) }
    @JvmField val noButton: @Composable () -> Unit = {}
    @JvmField val loadingTitle: @Composable () -> Unit = { Text(stringResource(R.string.open_with_loading)) }
    @JvmField val loadingIndicator: @Composable () -> Unit = { CircularProgressIndicator() }
    @JvmField val openFailedTitle: @Composable () -> Unit = { Text(stringResource(R.string.open_with_failed_title)) }
}
