// Stand-in for Kotlin's kotlin.text comparisons under a readable name: each member hands on to StringsKt.
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
