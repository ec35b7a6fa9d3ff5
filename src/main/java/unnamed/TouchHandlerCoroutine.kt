/*
 * Runs one of two suspend bodies chosen by discriminator, with state holding the resume point.
 * Mode 0 loops without end. On each pass, if the provider has a press tracker, it waits for a
 * frame and then updates the tracker. If the provider has an event channel, it then waits to
 * receive from it. Mode 1 invokes the node's PointerInputEventHandler once, with the node as
 * receiver, and returns Unit when the handler completes. create builds a fresh copy with the same
 * node and discriminator for every invoke.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 runs an endless frame/event loop for a [DelayProvider];
 * mode 1 runs the pointer input handler of a [PointerHandlerNode].
 */
class TouchHandlerCoroutine(
    val node: InputNode?,
    completion: Continuation?,
    val discriminator: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * In mode 0, 1 means suspended on receive and 2 means suspended on a frame. In mode 1 it is
     * set to 2 before the handler call.
     */
    var state: Byte = 0

    override fun create(value: Any?, completion: Continuation?): Continuation {
        return when (discriminator.toInt()) {
            0 -> TouchHandlerCoroutine(node as DelayProvider?, completion, 0)
            else -> TouchHandlerCoroutine(node as PointerHandlerNode?, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation?
        when (discriminator.toInt()) {
            0 -> {
                // The loop never completes normally
                (create(scope, completion) as TouchHandlerCoroutine).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(scope, completion) as TouchHandlerCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (discriminator.toInt()) {
            0 -> {
                val provider = node as DelayProvider
                val current = state.toInt()
                // Handles re-entry before the main loop. State 1 goes straight into the loop.
                // State 2 updates the tracker, then waits on one receive. A fresh start only waits
                // on one receive.
                run prologue@{
                    if (current != 0) {
                        if (current == 1) {
                            MiscUtil.throwIfFailure(result)
                            return@prologue
                        }
                        if (current != 2) {
                            ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        MiscUtil.throwIfFailure(result)
                        val tracker = provider.pressTracker
                        if (tracker != null) {
                            (tracker as PressGestureDetector).update()
                        }
                    } else {
                        MiscUtil.throwIfFailure(result)
                    }
                    val events = provider.events
                    if (events != null) {
                        state = 1
                        if (events.receive(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                while (true) {
                    if (provider.pressTracker != null) {
                        val callback = FrameCallbackLambda(14.toByte())
                        state = 2
                        // The tracker is read again after the frame, and update runs only if a
                        // tracker is still present at that point.
                        if (FrameClocks.of(context).withFrame(FrameCallbackAdapter(callback, 1.toByte()), this) === COROUTINE_SUSPENDED) {
                            // Every suspension leaves through break and returns
                            // COROUTINE_SUSPENDED; no other return ends the loop.
                            break
                        }
                        val tracker = provider.pressTracker
                        if (tracker != null) {
                            (tracker as PressGestureDetector).update()
                        }
                    }
                    val events = provider.events
                    if (events != null) {
                        state = 1
                        if (events.receive(this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                return COROUTINE_SUSPENDED
            }
            else -> {
                val handlerNode = node as PointerHandlerNode
                val current = state.toInt()
                // A resume from the handler call only checks the result and then finishes with
                // Unit.
                if (current != 0) {
                    if (current != 1 && current != 2) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    MiscUtil.throwIfFailure(result)
                } else {
                    MiscUtil.throwIfFailure(result)
                    val handler: PointerInputEventHandler = handlerNode.handler
                    state = 2
                    // If the handler finishes without suspending, the body returns Unit straight
                    // away.
                    if (handler.invoke(handlerNode, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
