// Stand-in for Surface's pointer-input block under a readable name: DEFAULT handles no events, so the
// surface only blocks touches from reaching what lies beneath.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerHandler {
    public static final PointerInputEventHandler DEFAULT = (scope, continuation) -> Unit.INSTANCE;
}
