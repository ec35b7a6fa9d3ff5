// Stand-ins for the Compose foundation internals that the mouse-wheel scrolling copy FlingController names.
// No job scrolls through this copy: Compose's own scrollable (ScrollingLogic, MouseWheelScrollingLogic) does
// that work, so its scroll, fling and wait steps throw. The data types are the plain holders the file reads;
// AxisVelocityTracker hands on to the real VelocityTracker1D, and ChannelFactory makes a real Channel.
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref

private const val SCROLLING = "Compose foundation's ScrollingLogic"
private const val WHEEL = "Compose foundation's MouseWheelScrollingLogic"

// Kotlin's Ref.ObjectRef names its field element; the stand-in ObjectHolder calls it value.
var ObjectHolder.element: Any?
    get() = value
    set(element) { value = element }

// Density's Dp.toPx() for a dp value passed as a plain float.
fun Density.toPx(dp: Float): Float = Dp(dp).toPx()

interface FlingJob

class ViewConfigurationHolder(@JvmField val viewConfiguration: Any?)

open class FlingBase(@JvmField val runner: CoroutineRunner?, @JvmField val animation: AnimationDefaults?, @JvmField val density: Density?) {
    @JvmField val velocityTracker: Any? = VelocityTracker2D()
    @JvmField var onFling: Any? = null
    @JvmField var consumeByDefault: Boolean = false

    fun scroll(block: FlingAnimationLambda, frame: Continuation): Any? = throw UnsupportedOperationException(SCROLLING)
}

class CoroutineRunner(@JvmField val scrollableState: ScrollBounds, @JvmField val orientation: Orientation) {
    @JvmField var scrollScope: Any? = null
    fun toOffset(value: Float): Long = throw UnsupportedOperationException(SCROLLING)
    fun reverseFloat(value: Float): Float = throw UnsupportedOperationException(SCROLLING)
    fun reverseOffset(offset: Long): Long = throw UnsupportedOperationException(SCROLLING)
    fun toAxisFloat(offset: Long): Float = throw UnsupportedOperationException(SCROLLING)
    fun axisValue(offset: Long): Float = throw UnsupportedOperationException(SCROLLING)
    fun dispatchScroll(scope: Any?, offset: Long, source: Int): Long = throw UnsupportedOperationException(SCROLLING)
}

// The real ScrollableState's canScrollForward/canScrollBackward as the calls the copy makes.
class ScrollBounds(@JvmField val state: ScrollableState) {
    fun canScrollForward(): Boolean = state.canScrollForward
    fun canScrollBackward(): Boolean = state.canScrollBackward
}

class ScrollDispatchScope(@JvmField val runner: CoroutineRunner)

class VelocityTracker2D {
    @JvmField val xTracker: Any? = AxisVelocityTracker()
    @JvmField val yTracker: Any? = AxisVelocityTracker()
}

class AxisVelocityTracker {
    /**
     * Built with isDataDifferential true, so VelocityTracker1D takes each added value as a change
     * since the previous point, not as an absolute position.
     */
    private val tracker = VelocityTracker1D(true)
    fun addPosition(value: Float, timeMillis: Long) = tracker.addDataPoint(timeMillis, value)
    fun calculate(maximumVelocity: Float): Float = tracker.calculateVelocity(maximumVelocity)
}

class FlingInfo(@JvmField val delta: Long, @JvmField val uptimeMillis: Long, @JvmField val handled: Boolean) {
    fun merge(other: FlingInfo): FlingInfo = throw UnsupportedOperationException(WHEEL)
}

class VelocityBox(@JvmField val packedValue: Long)

class OffsetBox(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun plus(total: Long, delta: Offset): Long = (Offset(total) + delta).packedValue
    }
}

object SendFailure

object ChannelFactory {
    /**
     * Only capacity reaches Channel, because mask and onUndeliveredElement are not read, so unlike
     * kotlinx.coroutines' Channel factory no handler runs for an element that is dropped.
     */
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndeliveredElement: Any?): EventChannel = EventChannel(Channel(capacity))
}

class EventChannel(@JvmField val channel: Channel<Any?>) {
    /**
     * Unlike Channel.trySend, which gives a ChannelResult, this gives Unit on success and
     * SendFailure otherwise, so a full buffer and a closed channel look the same.
     */
    fun trySend(element: Any?): Any? = if (channel.trySend(element).isSuccess) Unit else SendFailure
    fun receive(frame: Continuation): Any? = throw UnsupportedOperationException("kotlinx.coroutines' Channel.receive waits")
}

object AnimationUtil {
    @JvmStatic fun isNearZero(value: Float): Boolean = throw UnsupportedOperationException(WHEEL)
    @JvmStatic fun newState(value: Float, velocity: Float, mask: Int): Any = AnimationState(value, velocity)
}

object CommonUtil {
    @JvmStatic fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    @JvmStatic fun iteratorOf(block: SequenceLambda): Iterator<Any?> = throw UnsupportedOperationException(WHEEL)
}

object Timeouts {
    @JvmStatic fun withTimeoutOrNull(timeMillis: Long, block: AwaitFlingLambda, frame: Continuation): Any? =
        throw UnsupportedOperationException("kotlinx.coroutines' withTimeoutOrNull waits")
}

class FlingAnimationLambda(
    val deltaRef: Ref.FloatRef, val stateRef: ObjectHolder, val flingRef: ObjectHolder, val start: Float,
    val controller: FlingController, val limit: Float, val runner: CoroutineRunner, val completion: Continuation?,
)

class AwaitFlingLambda(val controller: FlingController, val completion: Continuation?, val kind: Byte)

class ChannelDrainLambda(val channel: EventChannel?, val kind: Byte)

class SequenceLambda(val block: ChannelDrainLambda, val completion: Continuation?)
