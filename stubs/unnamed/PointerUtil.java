// Stand-in for Compose UI's pointerInput modifier under a readable name.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public final class PointerUtil {
    public static RememberedValue pointerInput(RememberedValue modifier, Object key, PointerInputEventHandler handler) {
        return RememberedValue.of(SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler));
    }
}
