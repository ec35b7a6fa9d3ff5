// Stand-in for a minified holder class of a cached Material icon: B holds the built vector. It also
// holds activity-compose's BackHandler (a).
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class n33 {
    public static fg1 B;

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
