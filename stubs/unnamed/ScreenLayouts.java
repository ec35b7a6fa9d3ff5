// Stand-in for the screen layout that ScreenContent renders its body in (a scaffold-like composable the app
// does not have); no code makes a ScreenContent, so it throws.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenLayouts {
    public static void render(ScreenViewModel state, Modifier modifier, Object a, Object b, int c, Object d, Object e, boolean enabled,
            Object f, Object g, Object h, Object content, Composer composer, int changed) {
        throw new UnsupportedOperationException("the app has no ScreenLayouts.render");
    }
}
