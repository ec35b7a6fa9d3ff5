// Stand-ins for the Compose animation/ui internals that the coroutine copies SettleCoroutine (Animatable.animateTo,
// frame loop) and TouchHandlerCoroutine (press tracker loop, pointer input handler) name. No job runs these
// copies: Compose's own Animatable, MonotonicFrameClock and pointer input nodes do that work, so the steps
// that would suspend into them throw. FrameClocks.of finds the context's real MonotonicFrameClock and
// MotionScale.durationScale reads the real MotionDurationScale.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.CoroutineContext

class AnimationHost(@JvmField val animatable: Any?)

class AnimatableValue {
    companion object {
        @JvmStatic
        fun animateTo(animatable: AnimatableValue, targetValue: Float?, spec: MotionSpec?, frame: Continuation): Any? =
            throw UnsupportedOperationException("Compose animation's Animatable.animateTo animates")
    }
}

interface FrameLoopOwner

class FrameStep(val owner: FrameLoopOwner?, val scale: Float)

object MotionScale {
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}

object FrameClocks {
    @JvmStatic
    fun of(context: CoroutineContext): MonotonicFrameClock = context[MonotonicFrameClock]!!
}

fun MonotonicFrameClock.withFrame(onFrame: Any?, frame: Continuation): Any? =
    throw UnsupportedOperationException("Compose runtime's MonotonicFrameClock.withFrameNanos waits for the frame")

interface InputNode

class DelayProvider : InputNode {
    @JvmField var pressTracker: Any? = null
    @JvmField var events: EventChannel? = null
}

class PressGestureDetector {
    fun update(): Unit = throw UnsupportedOperationException("Compose foundation's press gesture detector tracks presses")
}

class FrameCallbackLambda(val kind: Byte)

class FrameCallbackAdapter(val callback: FrameCallbackLambda, val kind: Byte)

class PointerHandlerNode(@JvmField val handler: PointerInputEventHandler) : InputNode

fun PointerInputEventHandler.invoke(node: PointerHandlerNode, frame: Continuation): Any? =
    throw UnsupportedOperationException("Compose ui's SuspendingPointerInputModifierNode runs the handler")
