// Stand-ins for Material3's SwipeToDismissBox internals as the QrContentUtils.ResultContent copy uses them:
// SwipeDirection is SwipeToDismissBoxValue, SwipeState/AnchorState the box state and its anchored-draggable
// state (current value and offset), DraggableElement the anchoredDraggable modifier (the real gesture
// handling is the library's: this element adds none), ModifierCompanion the empty Modifier, and SwipeModifiers.drag the row offset that follows the state.
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

enum class SwipeDirection { StartToEnd, EndToStart, Settled }

class AnchorState(initial: SwipeDirection) {
    @JvmField val currentValue: MutableState<SwipeDirection> = mutableStateOf(initial)
    @JvmField val offset = mutableFloatStateOf(0f)
}

class SwipeState(@JvmField val anchorState: AnchorState)

class DraggableElement<T>(val state: AnchorState, val enabled: Boolean, val extra: Any?) : RememberedValue, Modifier.Element

object ModifierCompanion {
    @JvmField val instance: RememberedValue = RememberedValue.of(Modifier)
}

object SwipeModifiers {
    @JvmStatic fun drag(state: AnchorState, anchors: PairCallback): RememberedValue =
        RememberedValue.of(Modifier.offset { IntOffset(state.offset.floatValue.roundToInt(), 0) })
}
