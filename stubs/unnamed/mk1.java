// Stand-in for Kotlin's IntRange under its minified name (printed as first..last).
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class mk1 {
    public final IntProgression range;

    public mk1(int first, int last, int step) {
        this.range = step == 1 ? new IntRange(first, last) : IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
