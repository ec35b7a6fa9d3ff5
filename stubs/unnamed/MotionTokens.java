// Stand-in for Material3's motion token lookup: resolve gives the theme's MotionScheme spec for the key.
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

public final class MotionTokens {
    public static FiniteAnimationSpec resolve(MotionSchemeKey key, Composer composer) {
        return MaterialTheme.INSTANCE.getMotionScheme(composer, 0).defaultEffectsSpec();
    }
}
