/*
 * Runs one of two suspend bodies chosen by the mode byte; started marks that the first call has
 * passed its setup. In mode 0 it calls AnimatableValue.animateTo with the host's animatable, the
 * stored value and the spec, and finishes when that call finishes. In mode 1 it reads the duration
 * scale from the scope's context once. It then waits for one frame after another, running
 * FrameStep with that scale, until the scope is no longer active. In mode 1, host and value are
 * reused to hold the scope and scale across suspensions.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 animates the host's animatable to [value]; mode 1 keeps stepping frames
 * for as long as the scope stays active.
 */
class SettleCoroutine private constructor(
    val mode: Byte,
    var host: Any?,
    var value: Float,
    val target: Any?,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * False for a fresh instance, and set true before the first suspending call, so a resume skips
     * the setup path.
     */
    var started: Boolean = false

    constructor(host: AnimationHost?, value: Float, spec: MotionSpec?, completion: Continuation?) :
        this(0, host, value, spec, completion)

    constructor(loopOwner: FrameLoopOwner?, completion: Continuation?) :
        this(1, null, 0.0f, loopOwner, completion)

    /**
     * The mode 1 copy stores the incoming value, the launching scope, in host. Mode 0 ignores that
     * value and copies host, value and target.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        return when (mode.toInt()) {
            0 -> SettleCoroutine(host as AnimationHost?, this.value, target as MotionSpec?, completion)
            else -> {
                val coroutine = SettleCoroutine(target as FrameLoopOwner?, completion)
                coroutine.host = value
                coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation?
        return when (mode.toInt()) {
            0 -> (create(scope, completion) as SettleCoroutine).invokeSuspend(Unit)
            else -> (create(scope, completion) as SettleCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                var outcome: Any? = Unit
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        MiscUtil.throwIfFailure(result)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    MiscUtil.throwIfFailure(result)
                    // The target value is taken from the value this instance was built with; the
                    // spec comes from the target slot.
                    val animatable = (host as AnimationHost).animatable as AnimatableValue
                    val targetValue: Float? = value
                    started = true
                    if (AnimatableValue.animateTo(animatable, targetValue, target as MotionSpec?, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                var outcome: Any? = Unit
                val resumed = started
                val scale: Float
                val scope: CoroutineScope
                if (resumed) {
                    if (!resumed) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scale = value
                    scope = host as CoroutineScope
                    MiscUtil.throwIfFailure(result)
                } else {
                    MiscUtil.throwIfFailure(result)
                    scope = host as CoroutineScope
                    // The scale is read only on the first pass. It is kept in value, so every
                    // later frame uses the same scale.
                    scale = MotionScale.durationScale(scope.coroutineContext)
                }
                while (ScopeUtil.isActive(scope)) {
                    val step = FrameStep(target as FrameLoopOwner?, scale)
                    // The scope and scale are saved before each frame wait, because the resume
                    // path reads them back from host and value.
                    host = scope
                    value = scale
                    started = true
                    // A suspension leaves the loop and returns COROUTINE_SUSPENDED. A frame that
                    // completes without suspending loops back to the isActive check, and the body
                    // returns Unit once the scope is inactive.
                    if (FrameClocks.of(context).withFrame(step, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                        break
                    }
                }
                return outcome
            }
        }
    }
}
