// Stand-in for Compose foundation's toggleable modifier and Material3's motion scheme value under a
// readable name.
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class Toggleables {
    public static RememberedValue toggleable(boolean checked, ResultChannel interactions, boolean enabled, RoleType role, Function1 onCheckedChange) {
        return SwitchParts.toggleableModifier(checked, interactions, enabled, role, onCheckedChange);
    }

    public static FiniteAnimationSpec motionSpec(MotionSchemeKeyTokens token, Composer composer) {
        return MotionSchemeKt.value(token, composer, 0);
    }
}
