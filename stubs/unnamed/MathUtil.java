// Stand-in for kotlin.math's roundToInt.
package unnamed;

public final class MathUtil {
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
