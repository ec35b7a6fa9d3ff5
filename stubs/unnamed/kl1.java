// Stand-in for Kotlin's collection helpers under a minified name: G is listOf(element).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class kl1 {
    public static List G(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static int B(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
