// Stand-in for Kotlin's ArraysKt.toList under a readable name.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtil {
    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }
}
