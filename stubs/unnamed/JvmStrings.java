// Stand-in for Kotlin's kotlin.text JVM string helpers under a readable name: replace and startsWith.
package unnamed;

import kotlin.text.StringsKt;

public final class JvmStrings {
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
