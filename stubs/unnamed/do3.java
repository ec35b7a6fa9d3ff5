// Stand-in for Compose's rememberSaveable (w) and Kotlin's setOf(element) (z) under a minified name.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class do3 {
    public static Object w(Object[] keys, Function0 init, Composer composer) {
        return RememberSaveableKt.rememberSaveable(keys, init, composer, 0);
    }

    public static Set z(Object element) {
        return SetsKt.setOf(element);
    }
}
