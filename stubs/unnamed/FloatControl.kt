// Stand-in for a Compose material3 slider copy's composable (FloatControlKt.render): it hands value,
// change callback, modifier, enabled and interactions on to the real Slider.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun render(
    value: Float,
    onValueChange: (Any?) -> Any?,
    modifier: RememberedValue,
    enabled: Boolean,
    style: ControlStyle?,
    variant: Byte,
    state: ControlState?,
    interactions: InteractionHolder?,
) {
    Slider(value = value, onValueChange = { onValueChange.invoke(it) }, modifier = modifier, enabled = enabled, interactionSource = interactions ?: remember { MutableInteractionSource() })
}
