// Stand-ins for the settle step of Compose foundation's anchoredDraggable fling under readable names:
// DragSettler holds the settle spec (state, animation and decay specs) and Settling.settle hands on to
// the real AnchoredDraggableState.settle, whose state carries its own specs.
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState

class DragSettler(val settleSpec: SettleSpec)

// state is the real AnchoredDraggableState, typed Any so that callers need no opt-in to its experimental API.
class SettleSpec(
    val state: Any,
    val animationSpec: AnimationSpec<Float>,
    val decayAnimationSpec: DecayAnimationSpec<Float>,
)

object Settling {
    suspend fun settle(
        state: Any,
        velocity: Float,
        animationSpec: AnimationSpec<Float>,
        decayAnimationSpec: DecayAnimationSpec<Float>,
    ): Float = (state as AnchoredDraggableState<*>).settle(velocity)
}
