/*
 * Records the value as the pending target and runs runRestartable with the owner's anchors and the
 * update callback. If the owner's predicate accepts the value, it animates to that value's anchor
 * at the current velocity and then commits the value as last and committed.
 */
package unnamed

internal class ValueSelectionCoroutine(
    private val owner: DraggableAnchorState<*>,
    private val value: Any?,
    private val onUpdated: () -> Unit,
) {
    suspend fun run() {
        owner.pendingTarget.value = value
        runRestartable({ owner.getAnchors() }) { onUpdated() }

        if (owner.predicate(value) as Boolean) {
            val anchorOffset = owner.getAnchors().positionOf(value)
            owner.animator.animateTo(
                targetValue = anchorOffset,
                velocity = owner.velocityState.currentVelocity()
            )
            owner.lastValue.value = value
            owner.committedValue.value = value
        }
    }
}
