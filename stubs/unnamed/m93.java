// Stand-in for Compose runtime's state factories under a minified name: w is mutableStateOf, x is
// rememberUpdatedState; a is Material3's Scaffold(topBar, content).
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class m93 {
    public static MutableState w(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
    public static MutableState x(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
    public static void a(Object modifier, Function2 topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long containerColor,
            long contentColor, Object insets, Function3 content, Composer composer, int changed, int defaults) {
        WebCompose.scaffold(topBar, content, composer, 0);
    }
}
