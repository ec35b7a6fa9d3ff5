// Stand-in for Kotlin's SetsKt.plus(set, element) under a readable name; toFlags is setOf(RegexOption).
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class StringConstants {
    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set<kotlin.text.RegexOption> toFlags(PatternFlag flag) {
        return SetsKt.setOf(kotlin.text.RegexOption.valueOf(flag.name()));
    }
}
