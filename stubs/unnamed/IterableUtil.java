// Stand-in for Kotlin's collectionSizeOrDefault(iterable, 10) under a readable name.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IterableUtil {
    public static int sizeHint(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
