// Stand-in for compiler helpers under a readable name: applyKeyHash is Updater.set's inner step
// (KeyHashes.apply) and appendInt a string template ending in a number.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class RuntimeHelpers {
    public static void applyKeyHash(int value, Composer composer, int applied, Function2 setter) {
        KeyHashes.apply(value, composer, applied, setter);
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }
}
