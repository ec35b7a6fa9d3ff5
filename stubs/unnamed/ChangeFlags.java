// Stand-in for Compose runtime's updateChangedFlags under another readable name: update.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangeFlags {
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
