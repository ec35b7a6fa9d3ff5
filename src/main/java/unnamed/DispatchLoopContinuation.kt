package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Counts every pointer event seen in the main pass.
internal suspend fun AwaitPointerEventScope.loopExportListener(listener: EventCounter) {
    // Never returns normally, so it runs until the coroutine is cancelled.
    while (true) {
        awaitPointerEvent(PointerEventPass.Main)
        listener.setCount(listener.getCount() + 1)
    }
}

// Reports the negated check result of every pointer event seen in the initial pass.
internal suspend fun AwaitPointerEventScope.dispatchInitial(target: (Boolean) -> Unit) {
    var event = awaitPointerEvent(PointerEventPass.Initial)
    while (true) {
        // The target receives true when the check fails.
        target(!PointerEventChecks.test(event))
        event = awaitPointerEvent(PointerEventPass.Initial)
    }
}
