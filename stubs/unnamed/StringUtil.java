// Stand-in for Kotlin's text helpers under a readable name: repeat is StringsKt.repeat (count first).
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtil {
    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }
}
