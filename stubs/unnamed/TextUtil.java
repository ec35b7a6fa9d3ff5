// Stand-in for Kotlin's StringsKt.trim(CharSequence) under a readable name.
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {
    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }
}
