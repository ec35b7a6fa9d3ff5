// Stand-in for Compose runtime's CompositionContext: it holds the real one.
package unnamed;

import androidx.compose.runtime.CompositionContext;

public final class CompositionParent {
    public final CompositionContext context;

    public CompositionParent(CompositionContext context) {
        this.context = context;
    }
}
