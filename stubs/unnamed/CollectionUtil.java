// Stand-in for Kotlin's collection helpers (CollectionsKt) under a readable name: o0 is last.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    public static Object o0(List items) {
        return CollectionsKt.last(items);
    }
}
