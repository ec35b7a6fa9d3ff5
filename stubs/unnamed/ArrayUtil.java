// Stand-in for Kotlin's collection helpers (setOf over an array) under a readable name.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ArrayUtil {
    public static Set setOf(Object[] items) {
        return SetsKt.setOf(items);
    }
}
