// Stand-in for Kotlin's kotlin.text string helpers under a minified name: I isBlank, Z trim, a0 trimEnd(chars),
// U substringAfterLast, V substringBefore, Y take, A contains.
package unnamed;

import kotlin.text.StringsKt;

public final class zy3 {
    public static boolean I(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence Z(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static String a0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String U(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String V(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String Y(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static boolean A(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
