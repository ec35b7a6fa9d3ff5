// Stand-in for Compose animation's default easing, FastOutSlowInEasing.
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class EasingCurves {
    public static final Easing DEFAULT = EasingKt.getFastOutSlowInEasing();
}
