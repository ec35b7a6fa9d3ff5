// Stand-ins for the types DelayedToggle names (CallController, ApiCall, StatusInfo). Nothing in the first
// commit makes a DelayedToggle or says more about them: dispatch hands the call's flag to its callback.
package unnamed

class ApiCall(@Suppress("UNUSED_PARAMETER") completion: Any?, val callback: Function1<Any?, Any?>, val controller: CallController, val flag: Boolean)

class CallController {
    @Suppress("UNUSED_PARAMETER")
    fun dispatch(flag: Boolean, call: ApiCall, continuation: Any?): Any? = call.callback.invoke(flag)
}

interface StatusInfo {
    fun isActive(): Boolean
}
