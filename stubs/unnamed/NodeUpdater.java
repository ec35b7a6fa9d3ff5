// Stand-in for Compose runtime's Updater under a readable name: set is Updater.set (Updaters.set); init takes
// no block here, so there is nothing to run on insertion.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    public static void set(Composer composer, Function2 setter, Object value) {
        Updaters.set(composer, setter, value);
    }

    public static void init(Composer composer) {
    }
}
