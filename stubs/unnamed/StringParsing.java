// Stand-in for Kotlin's text helpers (StringsKt) under another readable name.
package unnamed;

import kotlin.text.StringsKt;

public final class StringParsing {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
