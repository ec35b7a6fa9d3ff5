// Stand-in for Kotlin's String.endsWith(suffix, ignoreCase) under a minified name: r.
package unnamed;

import kotlin.text.StringsKt;

public final class gz3 {
    public static boolean r(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
