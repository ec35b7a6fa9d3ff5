// Stand-in for Kotlin's collectionSizeOrDefault(10) under a readable name.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class SizeHelpers {
    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
