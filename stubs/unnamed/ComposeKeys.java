// Stand-in for Compose runtime's updateChangedFlags under a readable name: key.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeKeys {
    public static int key(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
