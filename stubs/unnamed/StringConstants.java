// Stand-in for Kotlin's SetsKt.plus(set, element) under a readable name; toFlags is setOf(RegexOption);
// listOf is listOf(element).
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class StringConstants {
    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set<kotlin.text.RegexOption> toFlags(PatternFlag flag) {
        return SetsKt.setOf(kotlin.text.RegexOption.valueOf(flag.name()));
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
