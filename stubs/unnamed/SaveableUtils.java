// Stand-in for Compose runtime-saveable's rememberSaveable with the default saver and key.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

public final class SaveableUtils {
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        return RememberSaveableKt.rememberSaveable(inputs, null, null, (Function0<Object>) init, composer, 0, 6);
    }
}
