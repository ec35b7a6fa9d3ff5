// Stand-in for Kotlin's kotlin.text string helpers (StringsKt) with their default arguments, under the copy's name.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    // split$default: the mask (2) leaves ignoreCase at false.
    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    // indexOf$default: the mask (6) leaves startIndex and ignoreCase at their defaults.
    public static int indexOf(String text, char ch, int startIndex, int mask) {
        return StringsKt.indexOf(text, ch, 0, false);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // split$default: the mask (6) leaves ignoreCase at false and limit at 0.
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String trimEnd(String text, char ch) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{ch});
    }
}
