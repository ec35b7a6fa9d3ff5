// Stand-in for Media3's Util under another name; each member hands on to the real one.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.Util;

import java.math.RoundingMode;

public final class TimeUtil {
    // The library's log tag.
    public static final String label = "Util";
    public static final String tag = "Util";

    public static int f(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static long j(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static long scale(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static Looper currentOrMainLooper() {
        return Util.getCurrentOrMainLooper();
    }

    public static boolean post(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }

    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    public static long constrain(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
