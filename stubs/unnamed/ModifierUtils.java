// Stand-in for Compose ui's modifier factories: onPositioned is onGloballyPositioned.
package unnamed;

import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;

public final class ModifierUtils {
    public static UiModifier onPositioned(UiModifier modifier, Function1 onPositioned) {
        return new UiModifier(OnGloballyPositionedModifierKt.onGloballyPositioned(modifier.modifier, onPositioned));
    }
}
