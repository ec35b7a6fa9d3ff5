// Stand-in for Kotlin's ArraysKt.asList under a readable name.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }
}
