// Stand-in for Compose ui-graphics' color helpers under a readable name: lerp blends two packed colors,
// toColorLong and toArgb convert between ARGB ints and packed colors (as android.graphics.Color packs them).
package unnamed;

import androidx.core.graphics.ColorUtils;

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

}
