// Stand-in for Kotlin's text helpers (StringsKt) under a readable name: repeat is StringsKt.repeat (count first).
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtil {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer parseIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // Whether the tag matches the pattern (a regular expression over the whole tag).
    public static boolean matches(String pattern, String tag) {
        return new kotlin.text.Regex(pattern).matches(tag);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
