// Stand-in under a minified name: a is Material3's Scaffold(topBar, content).
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class m93 {
    public static void a(Object modifier, Function2 topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long containerColor,
            long contentColor, Object insets, Function3 content, Composer composer, int changed, int defaults) {
        // Drops every argument but topBar and content, unlike Material3's Scaffold.
        WebCompose.scaffold(topBar, content, composer, 0);
    }
}
