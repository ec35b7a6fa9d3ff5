// Stand-in for Compose foundation's PointerEvent.isPrecisePointer (all changes come from a mouse).
package unnamed;

import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerEvent;

public final class PointerEventChecks {
    public static boolean test(PointerEvent event) {
        return SelectionGesturesKt.isPrecisePointer(event);
    }
}
