// Stand-in for Compose runtime's rememberUpdatedState.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class StateUtils {
    /**
     * Passes 0 as the changed flags, so no change information from the caller reaches
     * rememberUpdatedState.
     */
    public static State rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
