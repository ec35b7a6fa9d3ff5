// Stand-in for Kotlin's text helpers under a readable name: normalize is trim, isBlank, and textMatch is
// contains with or without case; truncate(max, text) is take.
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {
    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean textMatch(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static String truncate(int maxLength, String text) {
        return StringsKt.take(text, maxLength);
    }
}
