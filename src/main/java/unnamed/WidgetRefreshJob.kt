/*
 * A suspend lambda that saves the labels through SettingsStore.saveValue and refreshes the widgets
 * and the feed only after that save has completed, whether directly or after resumption. create
 * copies every captured value into a new instance. Apart from summaryState, the UI states are not
 * read here; they are only passed on to SystemBarsController.
 */
package unnamed

import android.content.Context

import com.bravonia.widget.BravoniaWidgetProvider
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class WidgetRefreshJob(
    val settings: SettingsStore,
    val labels: List<*>,
    val appContext: Context,
    val summaryState: MutableState<Any?>,
    val scope: CoroutineScope,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val listState: IntHolder,
    val sortState: MutableState<Any?>,
    val repository: WidgetSnapshotRepository,
    val selectionState: MutableState<Any?>,
    val filterState: MutableState<Any?>,
    val visibilityState: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set before saveValue, so a resumed instance skips saving and goes on to the refresh calls.
     */
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> = WidgetRefreshJob(
        settings, labels, appContext, summaryState, scope, loadingState, errorState,
        listState, sortState, repository, selectionState, filterState, visibilityState,
        completion,
    )

    override fun invoke(scope: Any?, continuation: Any?): Any? = (create(scope as CoroutineScope, continuation as Continuation<Any?>) as WidgetRefreshJob).invokeSuspend(Unit)

    /**
     * The labels are joined with a "," separator and are saved. After that, widgets and the
     * feed refresh with the same labels.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var payload = result
        val suspended = COROUTINE_SUSPENDED
        when (started) {
            true -> d33.u(payload)
            false -> {
                d33.u(payload)
                // Each element is converted with toString and joined with ",". For example,
                // ["News", 3] becomes "News,3".
                val serialized = labels.joinToString(",")
                started = true
                payload = settings.saveValue(serialized, this)
                if (payload === suspended) {
                    return payload
                }
            }
        }
        // Reached only after saveValue has returned or resumed, so the refreshes never run ahead
        // of the save.
        BravoniaWidgetProvider.Companion.refreshAll(appContext)
        // summaryState must hold a String, or the cast throws ClassCastException before the feed
        // refresh starts.
        SystemBarsController.refreshFeedsWithSavedCount(scope, loadingState, errorState, listState, sortState, repository, selectionState, filterState, visibilityState, labels, summaryState.value as String)
        return Unit
    }
}
