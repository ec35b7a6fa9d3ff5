// Stand-in for Kotlin's kotlin.text string helpers under a readable name: each member hands on to StringsKt.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextHelpers {
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static List split(String text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringAfterText(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBeforeLast(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static String trimEnd(String text, char trimmed) {
        return StringsKt.trimEnd(text, new char[]{trimmed});
    }

    // A null text (an article without a summary) contains nothing, as Kotlin's safe call gives.
    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return text != null && StringsKt.contains(text, other, ignoreCase);
    }
}
