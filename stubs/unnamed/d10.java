// Stand-in for Kotlin's Iterable.contains under a minified name, for Kotlin callers: e0.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class d10 {
    public static boolean e0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }
}
