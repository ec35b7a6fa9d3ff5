// Stand-in for Kotlin's listOf(vararg) (ArraysKt.asList) under a readable name.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }
    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }
}
