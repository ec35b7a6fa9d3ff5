// Stand-in for Guava's Iterables.getLast under another name.
// Stand-in for Kotlin's collection helpers (CollectionsKt) under a readable name: o0 is last.
package unnamed;

import com.google.common.collect.Iterables;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    public static Object last(Iterable iterable) {
        return Iterables.getLast(iterable);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    // joinToString$default with prefix, postfix, limit, truncated and transform left at their defaults.
    public static String joinToString(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    // drop(1): every item but the first.
    public static List withoutFirst(Iterable items) {
        return CollectionsKt.drop(items, 1);
    }

    public static Object o0(List items) {
        return CollectionsKt.last(items);
    }

    public static java.util.List transform(ObjectFunction function, java.util.List list) {
        return com.google.common.collect.Lists.transform(list, function);
    }
}
