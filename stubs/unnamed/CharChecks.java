// Stand-in for Kotlin's checkRadix (kotlin.text) under a readable name.
package unnamed;

import kotlin.text.CharsKt;

public final class CharChecks {
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
