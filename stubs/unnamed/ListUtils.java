// Stand-ins for Kotlin's collection helpers (collectionSizeOrDefault(iterable, 10), chunked, distinct, joinToString) under readable names.
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    // joinToString(separator, prefix, postfix, transform) with Kotlin's defaults for null prefix and postfix.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object firstOrNull(java.util.List items) {
        return CollectionsKt.firstOrNull(items);
    }
}
