// Stand-in for Kotlin's MutableCollection.addAll(Iterable) under another name.
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ListAppender {
    public static boolean appendAll(Iterable items, Collection target) {
        return CollectionsKt.addAll(target, items);
    }
}
