/*
 * Runs one of two suspend bodies, chosen by the mode byte, and reuses the same constructor slots
 * with different meanings in each mode. In mode 0 it loads a list on the IO dispatcher from the
 * query and filter strings. It then writes the list, a done flag, a cleared busy flag and a count
 * label into the supplied Compose states. In mode 1 it makes no suspending call and only forwards
 * the web view, holder, scope, navigator, uri and states to WebContentKt.deliverPendingFile.
 * invoke always runs a fresh copy built by create, so each launch gets its own flag.
 */
package unnamed

import android.net.Uri
import android.webkit.WebView
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 loads a list in the background and publishes it together with a count label;
 * mode 1 hands the web view state over to [WebViewLoader].
 */
class FileCountUpdater private constructor(
    val mode: Byte,
    val viewOrEmptyText: Any?,
    val ownerOrFormat: Any?,
    val scopeOrQuery: Any?,
    val itemsState: MutableState<Any?>?,
    val doneState: MutableState<Any?>?,
    var flag: Boolean,
    val navigatorOrFilter: Any?,
    val uriOrLabel: Any?,
    val busyState: MutableState<Any?>?,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Mode 1 constructor. The arguments fill the shared slots in order, so create must cast them
     * back to exactly these types when it copies the instance.
     */
    constructor(
        view: WebView?,
        owner: WebContentHolder?,
        scope: CoroutineScope?,
        itemsState: MutableState<Any?>?,
        doneState: MutableState<Any?>?,
        flag: Boolean,
        navigator: WebNavigator?,
        uri: Uri?,
        busyState: MutableState<Any?>?,
        completion: Continuation?
    ) : this(1, view, owner, scope, itemsState, doneState, flag, navigator, uri, busyState, completion)

    /**
     * Mode 0 constructor. emptyText, countFormat, query and filter go into the view, owner, scope
     * and navigator slots, and labelState goes into the uri slot. flag starts false, so the first
     * invokeSuspend call starts the load.
     */
    constructor(
        emptyText: String?,
        countFormat: String?,
        query: String?,
        filter: String?,
        itemsState: MutableState<Any?>?,
        doneState: MutableState<Any?>?,
        busyState: MutableState<Any?>?,
        labelState: MutableState<Any?>?,
        completion: Continuation?
    ) : this(0, emptyText, countFormat, query, itemsState, doneState, false, filter, labelState, busyState, completion)

    /**
     * Copies this instance into a new one of the same mode by casting each slot back to that
     * mode's type; the incoming value is not used. Mode 1 carries the current flag over, while
     * mode 0 always restarts with flag false.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        return when (mode.toInt()) {
            0 -> FileCountUpdater(
                viewOrEmptyText as String?,
                ownerOrFormat as String?,
                scopeOrQuery as String?,
                navigatorOrFilter as String?,
                itemsState,
                doneState,
                busyState,
                uriOrLabel as MutableState<Any?>?,
                completion
            )
            else -> FileCountUpdater(
                viewOrEmptyText as WebView?,
                ownerOrFormat as WebContentHolder?,
                scopeOrQuery as CoroutineScope?,
                itemsState,
                doneState,
                flag,
                navigatorOrFilter as WebNavigator?,
                uriOrLabel as Uri?,
                busyState,
                completion
            )
        }
    }

    /**
     * Mode 0 passes on whatever invokeSuspend returns, which may be COROUTINE_SUSPENDED. Mode 1
     * always reports Unit, because its body has no suspending call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation?
        when (mode.toInt()) {
            0 -> return (create(scope, completion) as FileCountUpdater).invokeSuspend(Unit)
            else -> {
                (create(scope, completion) as FileCountUpdater).invokeSuspend(Unit)
                return Unit
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                // In mode 0, flag records that the IO load was already started. A true flag
                // therefore means this call is a resume, and result already holds the loaded list.
                val resumed = flag
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    MiscUtil.throwIfFailure(result)
                    loaded = result
                } else {
                    MiscUtil.throwIfFailure(result)
                    val task = SuspendLambdaTask(scopeOrQuery as String?, navigatorOrFilter as String?, null, 11.toByte())
                    // flag is set before withContext, so that when the load finishes and the body
                    // resumes, the first branch takes the result instead of starting a second
                    // load.
                    flag = true
                    loaded = ContextSwitch.withContext(IoDispatcher.INSTANCE, task, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The states are written only after the load has produced its result; a result
                // that is not a List fails this cast before any state changes.
                val list = loaded as List<*>
                itemsState!!.value = list
                doneState!!.value = true
                busyState!!.value = false
                // The label comes from the list size. An empty list shows the empty text
                // unchanged. Otherwise the size fills the format: for example, a format of "%d
                // items" with a three-item list gives "3 items".
                val labelState = uriOrLabel as MutableState<Any?>?
                val text: String? = if (list.isEmpty()) {
                    viewOrEmptyText as String?
                } else {
                    String.format(ownerOrFormat as String, list.size)
                }
                labelState!!.value = text
                return Unit
            }
            else -> {
                MiscUtil.throwIfFailure(result)
                // Mode 1 passes the stored flag through as it is, and moves the view slot to the
                // last argument.
                WebContentKt.deliverPendingFile(
                    ownerOrFormat as WebContentHolder?,
                    scopeOrQuery as CoroutineScope?,
                    itemsState,
                    doneState,
                    flag,
                    navigatorOrFilter as WebNavigator?,
                    uriOrLabel as Uri?,
                    busyState,
                    viewOrEmptyText as WebView?
                )
                return Unit
            }
        }
    }
}
