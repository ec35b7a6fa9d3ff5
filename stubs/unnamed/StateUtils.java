// Stand-in for Compose runtime's rememberUpdatedState.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateUtils {
    public static FlagState rememberUpdated(Object value, Composer composer) {
        return new FlagState(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }
}
