// Stand-in for AndroidX Activity's BackHandler under a readable name: register(enabled, onBack) with Compose's
// trailing ints.
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class BackHandling {
    public static void register(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
