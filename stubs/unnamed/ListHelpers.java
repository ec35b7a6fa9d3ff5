// Stand-in for Kotlin's listOf(element) under a readable name.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
