// Stand-in for Compose ui-graphics' color helpers under a readable name: lerp blends two packed colors,
// toColorLong and toArgb convert between ARGB ints and packed colors (as android.graphics.Color packs them);
// launch is kotlinx.coroutines' launch with its $default mask (sz1.D).
package unnamed;

import androidx.core.graphics.ColorUtils;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ColorUtil {
    public static long lerp(float fraction, long start, long end) {
        return toColorLong(ColorUtils.blendARGB(toArgb(start), toArgb(end), fraction));
    }

    public static long toColorLong(int argb) {
        return android.graphics.Color.pack(argb);
    }

    public static int toArgb(long color) {
        return android.graphics.Color.toArgb(color);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return sz1.D(scope, context, start, block, defaults);
    }
}
