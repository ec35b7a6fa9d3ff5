// Stand-in for Kotlin's ranges helpers under a minified name: c is coerceIn, p is until (an int range
// whose iterator is the lk1 copy of IntProgressionIterator).
package unnamed;

import kotlin.ranges.RangesKt;

public final class r33 {
    public static int c(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Iterable<Integer> p(int start, int endExclusive) {
        return () -> new lk1(start, endExclusive - 1);
    }
}
