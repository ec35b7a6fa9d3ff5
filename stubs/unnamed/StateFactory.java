// Stand-in for Compose's mutableStateOf under a readable name (m93.w).
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return m93.w(value);
    }
}
