// Stand-in for Kotlin's ranges helpers under a minified name: c is coerceIn.
package unnamed;

import kotlin.ranges.RangesKt;

public final class r33 {
    public static int c(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
