// Stand-in for Compose's mutableStateOf (mutableStateOf via m93.w, create) and Material3's Scaffold (ScaffoldHandOn) under a readable name.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return m93.w(value);
    }

    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        ScaffoldHandOn.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    public static MutableState create(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
