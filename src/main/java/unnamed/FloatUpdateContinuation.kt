/*
 * Passes the holder's settle state, threshold and both animation specs to Settling.settle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.floatUpdate(holder: DragSettler, threshold: Float) {
    val spec = holder.settleSpec
    Settling.settle(spec.state, threshold, spec.animationSpec, spec.decayAnimationSpec)
}
