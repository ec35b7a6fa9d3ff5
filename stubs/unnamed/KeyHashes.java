// Stand-in for the inner step of Compose runtime's Updater.set under a readable name: remember the value
// and apply the setter to the current node.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class KeyHashes {
    public static void apply(Object value, Composer composer, Object applied, Function2 setter) {
        composer.updateRememberedValue(value);
        composer.apply(applied, setter);
    }
}
