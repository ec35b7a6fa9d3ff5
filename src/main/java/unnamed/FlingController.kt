/*
 * Turns the scroll deltas of pointer events into animated flings for a scrollable. isFlingEligible
 * sums an event's scroll deltas and scales them by the platform scroll factors. When the
 * scrollable can move in that direction, it queues a FlingInfo on flingChannel. performFling feeds
 * that fling, plus any queued ones, into the velocity tracker, runs the animation through scroll,
 * then hands the final velocity to onFling. settleFling waits, with a timeout, for a further fling
 * to replace the current one, and latestFlingInfo drains the channel into one merged fling.
 * Offsets are packed into a Long, with x in the high 32 bits and y in the low 32 bits.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class FlingController(
    coroutineRunner: CoroutineRunner?,
    val configHolder: ViewConfigurationHolder?,
    animation: AnimationDefaults?,
    scope: Density?
) : FlingBase(coroutineRunner, animation, scope) {
    var flingState: FlingJob? = null
    /**
     * Queue of FlingInfo values written by isFlingEligible and drained by latestFlingInfo during
     * performFling.
     */
    val flingChannel: EventChannel = ChannelFactory.create(Int.MAX_VALUE, 6, null)

    /**
     * Reverses delta and turns it into an offset on the runner's axis. It dispatches that offset
     * through the scope's runner, then converts the consumed offset back to an axis float with the
     * reversal applied again.
     */
    fun scrollBy(scope: ScrollDispatchScope, delta: Float): Float {
        val runner = this.runner as CoroutineRunner
        val offset = runner.toOffset(runner.reverseFloat(delta))
        val target = scope.runner
        return runner.toAxisFloat(runner.reverseOffset(target.dispatchScroll(target.scrollScope, offset, 1)))
    }

    fun performFling(
        runner: CoroutineRunner,
        fling: FlingInfo,
        start: Float,
        limit: Float,
        continuation: Continuation<Any?>?
    ): Any? {
        // Resumable suspend function. frame.label 0 is the first call, 1 resumes after the scroll
        // animation, and 2 resumes after the onFling handler. On label 1 the runner, deltaRef and
        // limit saved in the frame replace the parameters.
        var currentRunner = runner
        val tracker = velocityTracker as VelocityTracker2D
        // A frame with its sign bit set is being re-entered to resume, so the bit is cleared and
        // the frame reused. Any other continuation is wrapped in a new frame.
        val frame: FlingFrame = if (continuation is FlingFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            FlingFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        var currentLimit = limit
        val deltaRef: Ref.FloatRef
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    MiscUtil.throwIfFailure(result)
                    return Unit
                }
                ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            currentLimit = frame.limit
            deltaRef = frame.deltaRef
            currentRunner = frame.runner
            MiscUtil.throwIfFailure(result)
        } else {
            MiscUtil.throwIfFailure(result)
            val flingRef = ObjectHolder()
            flingRef.element = fling
            // The fling's packed delta is recorded in the per-axis trackers at its uptime: x from
            // the high 32 bits, y from the low 32 bits.
            val uptime = fling.uptimeMillis
            val delta = fling.delta
            (tracker.xTracker as AxisVelocityTracker).addPosition(Float.fromBits((delta shr 32).toInt()), uptime)
            (tracker.yTracker as AxisVelocityTracker).addPosition(Float.fromBits((delta and 0xffffffffL).toInt()), uptime)
            // Flings queued since this one was sent are also recorded and merged in, so one
            // animation covers the whole burst.
            val pending = latestFlingInfo(flingChannel)
            if (pending != null) {
                val pendingUptime = pending.uptimeMillis
                val pendingDelta = pending.delta
                (tracker.xTracker as AxisVelocityTracker).addPosition(Float.fromBits((pendingDelta shr 32).toInt()), pendingUptime)
                (tracker.yTracker as AxisVelocityTracker).addPosition(Float.fromBits((pendingDelta and 0xffffffffL).toInt()), pendingUptime)
                flingRef.element = (flingRef.element as FlingInfo).merge(pending)
            }
            deltaRef = Ref.FloatRef()
            // deltaRef holds the distance along the scroll axis. When it is near zero the method
            // returns at once, without animating or calling onFling.
            deltaRef.element = runner.toAxisFloat(runner.reverseOffset((flingRef.element as FlingInfo).delta))
            if (AnimationUtil.isNearZero(deltaRef.element)) {
                return Unit
            }
            val stateRef = ObjectHolder()
            stateRef.element = AnimationUtil.newState(0.0f, 0.0f, 30)
            // The animation lambda receives the deltaRef, stateRef and flingRef holders
            // themselves, so any update it makes to deltaRef is what the velocity fallback below
            // reads after the scroll.
            val animation = FlingAnimationLambda(deltaRef, stateRef, flingRef, start, this, limit, runner, null)
            // These locals are stored in the frame before scroll because a suspension leaves this
            // method; the label-1 path reads them back from the frame.
            frame.runner = runner
            frame.deltaRef = deltaRef
            frame.limit = limit
            frame.label = 1
            if (scroll(animation, frame) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Each axis velocity is calculated with Float.MAX_VALUE as its bound and packed in the
        // same x-high, y-low layout as the offsets.
        var velocity = CommonUtil.packFloats(
            (tracker.xTracker as AxisVelocityTracker).calculate(Float.MAX_VALUE),
            (tracker.yTracker as AxisVelocityTracker).calculate(Float.MAX_VALUE)
        )
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining distance
            val min = Math.min(Math.abs(deltaRef.element) / 100.0f, currentLimit)
            // Example: with 250 left in deltaRef and a limit of 10, min(2.5, 10) gives 2.5. The
            // reversed sign of the delta times 2.5 times 1000 gives ±2500, placed on the
            // orientation's axis with the other axis at 0. A zero delta gives a zero velocity.
            val axisVelocity = currentRunner.reverseFloat(Math.signum(deltaRef.element)) * min * 1000.0f
            velocity = if (axisVelocity == 0.0f) {
                0L
            } else if (currentRunner.orientation == Orientation.Horizontal) {
                CommonUtil.packFloats(axisVelocity, 0.0f)
            } else {
                CommonUtil.packFloats(0.0f, axisVelocity)
            }
        }
        val handler = onFling as Function2<Any?, Any?, Any?>
        val boxed = VelocityBox(velocity)
        // The frame drops its references to the runner and delta holder before the final call.
        // Label 2 makes the resume only check the handler's result and return Unit.
        frame.runner = null
        frame.deltaRef = null
        frame.label = 2
        if (handler.invoke(boxed, frame) !== COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * Returns whether the event is claimed. When a fling was queued, that is whether trySend
     * succeeded; otherwise it is consumeByDefault.
     */
    fun isFlingEligible(event: PointerEvent): Boolean {
        val matcher = density as Density
        val configuration = configHolder!!.viewConfiguration as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Above API level 26, the ViewConfiguration scroll factors are used; otherwise 64 is
        // converted to pixels through the density. Both factors are negated before scaling.
        val verticalFactor = -(if (sdk > 26) configuration.scaledVerticalScrollFactor else matcher.toPx(64.0f))
        val horizontalFactor = -(if (sdk > 26) configuration.scaledHorizontalScrollFactor else matcher.toPx(64.0f))
        val changes = event.changes
        var sum = OffsetBox(0L)
        val size = changes.size
        var eligible = false
        var index = 0
        var total: Long
        // Sums scrollDelta over every change. With no changes the total stays 0, so the axis value
        // is 0 and nothing is queued.
        while (true) {
            total = sum.packedValue
            if (index >= size) {
                break
            }
            val next = OffsetBox.plus(total, (changes[index] as PointerInputChange).scrollDelta)
            sum = OffsetBox(next)
            index++
        }
        val x = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
        // Re-packs the scaled x and y into the same x-high, y-low layout used for FlingInfo
        // deltas.
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val runner = this.runner as CoroutineRunner
        val axis = runner.axisValue(runner.reverseOffset(packed))
        // A positive axis value needs canScrollForward and a negative one needs canScrollBackward.
        // Zero leaves eligible false.
        if (axis != 0.0f) {
            val state = runner.scrollableState
            eligible = if (axis > 0.0f) state.canScrollForward() else state.canScrollBackward()
        }
        if (eligible) {
            // The queued fling takes the last change's uptime and starts with handled set to
            // false.
            val fling = FlingInfo(packed, (event.changes.last() as PointerInputChange).uptimeMillis, false)
            return flingChannel.trySend(fling) !is SendFailure
        }
        return consumeByDefault
    }

    companion object {
        /**
         * Suspends until AwaitFlingLambda produces a fling or timeoutMillis elapses; a negative
         * timeout returns false at once. With a new fling, it keeps the current fling's handled
         * flag, takes the new delta and uptime, recomputes deltaRef, resets the animation state
         * and records the delta in the tracker. It returns true only when the new axis distance is
         * not near zero; a timeout returns false.
         */
        @JvmStatic
        fun settleFling(
            controller: FlingController,
            flingRef: ObjectHolder,
            deltaRef: Ref.FloatRef,
            runner: CoroutineRunner,
            stateRef: ObjectHolder,
            timeoutMillis: Long,
            continuation: Continuation<Any?>?
        ): Any? {
            // Same frame reuse as in performFling. Label 1 is the only resume point, and it
            // restores the holders, runner and controller from the frame.
            val frame: SettleFlingFrame = if (continuation is SettleFlingFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                SettleFlingFrame(continuation)
            }
            var result = frame.result
            val label = frame.label
            var currentController = controller
            var currentFlingRef = flingRef
            val currentDeltaRef: Ref.FloatRef
            val currentRunner: CoroutineRunner
            val currentStateRef: ObjectHolder
            if (label != 0) {
                if (label != 1) {
                    ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                currentStateRef = frame.stateRef
                currentRunner = frame.runner
                currentDeltaRef = frame.deltaRef
                currentFlingRef = frame.flingRef
                currentController = frame.controller
                MiscUtil.throwIfFailure(result)
            } else {
                MiscUtil.throwIfFailure(result)
                if (timeoutMillis < 0L) {
                    return false
                }
                val awaitNext = AwaitFlingLambda(controller, null, 7.toByte())
                frame.controller = controller
                frame.flingRef = flingRef
                frame.deltaRef = deltaRef
                frame.runner = runner
                frame.stateRef = stateRef
                frame.label = 1
                // withTimeoutOrNull yields null when the wait times out, and that null leads to a
                // false result below.
                result = Timeouts.withTimeoutOrNull(timeoutMillis, awaitNext, frame)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                currentDeltaRef = deltaRef
                currentRunner = runner
                currentStateRef = stateRef
            }
            val next = result as FlingInfo?
            val accepted: Boolean
            if (next != null) {
                val handled = (currentFlingRef.element as FlingInfo).handled
                val delta = next.delta
                val uptime = next.uptimeMillis
                currentFlingRef.element = FlingInfo(delta, uptime, handled)
                currentDeltaRef.element = currentRunner.axisValue(currentRunner.reverseOffset(delta))
                currentStateRef.element = AnimationUtil.newState(0.0f, 0.0f, 30)
                val tracker = currentController.velocityTracker as VelocityTracker2D
                val trackedUptime = next.uptimeMillis
                val trackedDelta = next.delta
                (tracker.xTracker as AxisVelocityTracker).addPosition(Float.fromBits((trackedDelta shr 32).toInt()), trackedUptime)
                (tracker.yTracker as AxisVelocityTracker).addPosition(Float.fromBits((trackedDelta and 0xffffffffL).toInt()), trackedUptime)
                accepted = !AnimationUtil.isNearZero(currentDeltaRef.element)
            } else {
                accepted = false
            }
            return accepted
        }

        /** Drains the queued flings from [channel] and merges them into one. */
        @JvmStatic
        fun latestFlingInfo(channel: EventChannel?): FlingInfo? {
            // Flings are merged in arrival order: with queued flings a, b and c the result is
            // a.merge(b).merge(c). An empty channel gives null.
            val drain = ChannelDrainLambda(channel, 0.toByte())
            var merged: FlingInfo? = null
            val iterator = CommonUtil.iteratorOf(SequenceLambda(drain, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as FlingInfo
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
