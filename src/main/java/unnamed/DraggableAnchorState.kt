/*
 * Tracks a value that settles on anchors. committedValue and lastValue hold the chosen target,
 * anchorsState holds the anchor set, and offsetState holds the current offset, which stays NaN
 * until something writes it. tryApply commits an off-anchor target only when predicate accepts it,
 * and otherwise runs a block under mutex at a given priority. updateAnchors swaps in a new anchor
 * set. When it can take the mutex lock, it snaps the offset and commits the target; when it can't,
 * it parks the target in pendingTarget. clampOffset bounds an offset by the smallest and largest
 * anchor positions.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class DraggableAnchorState<T>(initialValue: T, predicate: Function1<Any?, Any?>) {
    /**
     * These four fields start as null. isInitialized is true only once all four have been
     * assigned.
     */
    var layoutCallback: Function1<Any?, Any?>? = null
    var dragCallback: Function0<Any?>? = null
    var scrollController: ne? = null
    var flingBehavior: he0? = null
    /**
     * The second init block replaces this default with the constructor argument, so the default
     * holds only while construction is running.
     */
    var predicate: Function1<Any?, Any?> = w1(6)
    val mutex: wd2 = wd2()
    /**
     * Starts at initialValue, like lastValue. Both are always written together, in tryApply and in
     * updateAnchors.
     */
    val committedValue: MutableState<Any?> = mutableStateOf<Any?>(initialValue)
    val lastValue: MutableState<Any?> = mutableStateOf<Any?>(initialValue)
    val lazyAnchors: State<Any?> = nu3.b(p6(this, 0))
    /**
     * NaN means "not yet set". getOffset throws on it, and clampOffset treats it as 0.
     */
    val offsetState: uq2 = uq2(Float.NaN)

    init {
        pj(0)
        vk0(gu3.h().g())
    }

    val velocityState: uq2 = uq2(0.0f)
    /**
     * Holds a target that could not be applied because the lock was busy. It is cleared when an
     * offset is snapped, and after every tryApply.
     */
    val pendingTarget: MutableState<Any?> = mutableStateOf<Any?>(null)
    /**
     * Starts with no anchors. Until updateAnchors runs, every target counts as off-anchor and
     * clampOffset has NaN limits.
     */
    val anchorsState: MutableState<Any?> = mutableStateOf<Any?>(uf0(emptyList<Any>(), FloatArray(0)))
    val animator: t6 = t6(this)

    init {
        this.predicate = predicate
    }

    /**
     * An on-anchor target runs block through s6 under mutex with the given priority. pendingTarget
     * is cleared in finally whether that run completes or throws.
     */
    suspend fun tryApply(target: T, priority: od2, block: x51) {
        // A target outside the anchors is only committed when the predicate accepts it.
        if (getAnchors().a.indexOf(target) == -1) {
            if (predicate.invoke(target) as Boolean) {
                lastValue.setValue(target)
                committedValue.setValue(target)
            }
            return
        }
        val currentSession = this.pendingTarget
        try {
            val mutex = this.mutex
            val dragBlock = s6(this, target, block, null)
            dk.n(td2(priority, mutex, dragBlock, null))
        } finally {
            currentSession.setValue(null)
        }
    }

    /**
     * Does nothing when the new anchors equal the current ones, so repeated layouts with the same
     * anchors leave all state alone.
     */
    fun updateAnchors(anchors: uf0, newTarget: Any?) {
        if (this.getAnchors() != anchors) {
            anchorsState.setValue(anchors)
            val lock = this.mutex.b
            // The lock is tried once, without waiting. When g() reports success, the update runs
            // and f(null) releases the lock in finally. Otherwise the target is recorded after the
            // lock section.
            val acquired = lock.g()
            val busy = !acquired
            val centPos = this.pendingTarget
            if (acquired) {
                try {
                    val newOffset = this.getAnchors().c(newTarget)
                    // A NaN offset means newTarget has no position in the new anchors. The offset
                    // is then left as it is and pendingTarget is not cleared, but the target is
                    // still committed.
                    if (!newOffset.isNaN()) {
                        t6.b(animator, newOffset)
                        centPos.setValue(null)
                    }
                    this.committedValue.setValue(newTarget)
                    this.lastValue.setValue(newTarget)
                } finally {
                    lock.f(null)
                }
            }
            if (busy) {
                // Another holder has the lock, so the target is remembered for later rather than
                // applied now.
                centPos.setValue(newTarget)
            }
        }
    }

    fun getAnchors(): uf0 = anchorsState.getValue() as uf0

    fun isInitialized(): Boolean =
        layoutCallback != null && dragCallback != null && scrollController != null && flingBehavior != null

    /**
     * Throws IllegalStateException while the offset is still NaN. Once layout has written it, the
     * stored value is returned.
     */
    fun getOffset(): Float {
        val offsetState = this.offsetState
        if (offsetState.g().isNaN()) {
            throw IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return offsetState.g()
    }

    fun clampOffset(delta: Float): Float {
        val currentVal = this.offsetState
        val baseVal = if (currentVal.g().isNaN()) 0.0f else currentVal.g()
        val proposedOffset = baseVal + delta
        val anchorsList = this.getAnchors().b
        // With no anchors both limits are NaN and go to coerceIn unchanged. For example, with anchors
        // 0, 300, 120, offset 250 and delta 100: proposed 350, min 0, max 300.
        val minLimit = if (anchorsList.isEmpty()) Float.NaN else {
            // A linear scan for the smallest anchor. With a single anchor, that value is both the
            // minimum and the maximum.
            var minimumVal = anchorsList[0]
            for (idx in 1..anchorsList.size - 1) {
                minimumVal = Math.min(minimumVal, anchorsList[idx])
            }
            minimumVal
        }
        // Reads anchorsState a second time. The maximum comes from the same array as the minimum,
        // so the minimum never exceeds the maximum.
        val maxAnchors = this.getAnchors().b
        val maxLimit = if (maxAnchors.isEmpty()) Float.NaN else {
            var maximumVal = maxAnchors[0]
            for (idx2 in 1..maxAnchors.size - 1) {
                maximumVal = Math.max(maximumVal, maxAnchors[idx2])
            }
            maximumVal
        }
        // In the example above, 350 is clamped to 300. NaN limits fail every comparison, so with
        // no anchors the proposed value comes back unclamped.
        return proposedOffset.coerceIn(minLimit, maxLimit)
    }
}
