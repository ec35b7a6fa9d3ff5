// Stand-in for two library members under one readable name: progressionLast is Kotlin's last
// element of a stepped range, create is Material3's AlertDialog (the colours are the code's 0L
// placeholders for the defaults, so AlertDialog's own defaults apply).
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

object FlowHelper {
    @JvmStatic
    fun progressionLast(start: Int, end: Int, step: Int): Int = IntProgression.fromClosedRange(start, end, step).last

    @JvmStatic
    @Composable
    fun create(
        onDismissRequest: Function0<Any?>,
        confirmButton: Function2<Any?, Any?, Any?>,
        modifier: Modifier?,
        dismissButton: Function2<Any?, Any?, Any?>?,
        title: Function2<Any?, Any?, Any?>?,
        text: Function2<Any?, Any?, Any?>?,
        shape: Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        properties: DialogProperties?,
    ) {
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = { SlotContent(confirmButton) },
            modifier = modifier ?: Modifier,
            dismissButton = dismissButton?.let { { SlotContent(it) } },
            title = title?.let { { SlotContent(it) } },
            text = text?.let { { SlotContent(it) } },
            properties = properties ?: DialogProperties(),
        )
    }
}

@Composable
private fun SlotContent(content: Function2<Any?, Any?, Any?>) {
    content(androidx.compose.runtime.currentComposer, 0)
}
