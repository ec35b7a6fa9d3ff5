// Stand-in for Compose runtime's rememberCompositionContext.
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

public final class CompositionUtils {
    public static CompositionParent rememberParent(Composer composer) {
        // Wraps the context, unlike Compose, which returns the CompositionContext itself.
        return new CompositionParent(ComposablesKt.rememberCompositionContext(composer, 0));
    }
}
