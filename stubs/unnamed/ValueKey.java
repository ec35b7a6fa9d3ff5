// Stand-in for a Compose CompositionLocal under a readable name: holds the real one.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class ValueKey {
    public final CompositionLocal local;

    public ValueKey(CompositionLocal local) {
        this.local = local;
    }
}
