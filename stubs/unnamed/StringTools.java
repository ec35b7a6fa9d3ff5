// Stand-in for Kotlin's text helpers (StringsKt) under another readable name.
package unnamed;

import kotlin.text.StringsKt;

public final class StringTools {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
