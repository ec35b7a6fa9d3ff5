// Stand-in for Kotlin's array helpers under a minified name: g0 is indexOf.
package unnamed;

import kotlin.collections.ArraysKt;

public final class dh {
    public static int g0(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }

    // l0: toSet.
    public static java.util.Set l0(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
