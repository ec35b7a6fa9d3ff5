// Stand-in for Kotlin's SetsKt.plus(set, element) and listOf(element) under a readable name.
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class StringConstants {
    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
