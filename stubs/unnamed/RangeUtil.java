// Stand-in for kotlin.ranges' coerceIn on floats.
package unnamed;

public final class RangeUtil {
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
