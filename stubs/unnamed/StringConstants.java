// Stand-in for Kotlin's setOf(RegexOption) under a readable name: toFlags.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class StringConstants {
    public static Set<kotlin.text.RegexOption> toFlags(PatternFlag flag) {
        return SetsKt.setOf(kotlin.text.RegexOption.valueOf(flag.name()));
    }
}
