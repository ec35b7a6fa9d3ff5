// Stand-in for the screen layout that ScreenContent renders its body in (a scaffold-like composable the first
// commit does not have); no first-commit code makes a ScreenContent, so it throws.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenLayouts {
    public static void render(ScreenViewModel state, Modifier modifier, Object a, Object b, int c, Object d, Object e, boolean enabled,
            Object f, Object g, Object h, Object content, Composer composer, int changed) {
        throw new UnsupportedOperationException("the first commit has no ScreenLayouts.render");
    }
}
