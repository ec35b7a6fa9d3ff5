// Stand-in for Kotlin's string extensions (isBlank, trim, substringBefore/AfterLast, take) under another name.
package unnamed;

import kotlin.text.StringsKt;

public final class StringExtensions {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }
}
