/*
 * Two suspend lambdas share this class, and the constructor that is called picks one by setting
 * variant. create copies the captured fields into a fresh instance, and invoke runs that copy from
 * its first step with Unit. The started field serves as the resume label: false means first entry
 * and true means resumption after the single suspending call. Variant 0 returns whatever
 * CallController.dispatch yields. Variant 1 only waits when both flag and the StatusInfo held in
 * source allow it.
 */
package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Variant 0 dispatches an ApiCall through a CallController. Variant 1 sets a MutableState flag to true for
 * a fixed wait and then clears it.
 */
class DelayedToggle : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set to true just before the only suspending call, so a resumed instance skips straight to
     * its finishing code instead of repeating the call.
     */
    var started: Boolean = false
    /**
     * Fixed by the constructor. create and invokeSuspend treat 0 as the controller path, and any
     * other value as the MutableState path.
     */
    val variant: Byte
    val source: Any?
    val flag: Boolean
    /**
     * In variant 0 this is the callback handed to ApiCall. In variant 1 it is the MutableState
     * that gets switched on and off.
     */
    val holder: Any?

    constructor(completion: Continuation<Any?>?, callback: Function1<Any?, Any?>, controller: CallController, flag: Boolean) : super(2, completion) {
        this.variant = 0
        this.source = controller
        this.flag = flag
        this.holder = callback
    }

    constructor(flag: Boolean, source: MutableState<Any?>, holder: MutableState<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 1
        this.flag = flag
        this.source = source
        this.holder = holder
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> = when (variant.toInt()) {
        // The scope passed as value is not stored. Only the captured fields carry over to the new
        // instance.
        0 -> DelayedToggle(completion, holder as Function1<Any?, Any?>, source as CallController, flag)
        else -> DelayedToggle(flag, source as MutableState<Any?>, holder as MutableState<Any?>, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (create(scope as CoroutineScope, continuation as Continuation<Any?>) as DelayedToggle).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var payload = result
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                when (started) {
                    true -> d33.u(payload)
                    false -> {
                        d33.u(payload)
                        val controller = source as CallController
                        val call = ApiCall(null, holder as Function1<Any?, Any?>, controller, flag)
                        // Set before dispatch, so that if dispatch suspends, the resumed call
                        // takes the true branch and does not build a second ApiCall.
                        started = true
                        payload = controller.dispatch(flag, call, this)
                        if (payload === suspended) {
                            return payload
                        }
                    }
                }
                return payload
            }
            else -> {
                val latestRequest = holder as MutableState<Any?>
                when (started) {
                    true -> {
                        d33.u(payload)
                        // Reached after the long wait resumes, so the state is cleared only once
                        // the wait is over.
                        latestRequest.setValue(false)
                    }
                    false -> {
                        d33.u(payload)
                        // Both conditions must hold. If flag is false or isActive() is false, the
                        // state goes to false at once and nothing waits.
                        if (flag && ((source as MutableState<Any?>).getValue() as StatusInfo).isActive()) {
                            latestRequest.setValue(true)
                            started = true
                            // Keep the flag set for five hours.
                            if (l02.C(18000000L, this) === suspended) {
                                return suspended
                            }
                            // This covers a wait that returns without suspending, which clears the
                            // state on the same call.
                            latestRequest.setValue(false)
                        } else {
                            latestRequest.setValue(false)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
