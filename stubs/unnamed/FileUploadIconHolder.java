// Stand-in for Media3's bitrate helper (bytes over a duration in microseconds, as bits per second) under another name;
// render is the app composable that ComposableRestartLambda restarts.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.media3.common.util.Util;

import java.math.RoundingMode;

public final class FileUploadIconHolder {
    public static int p(long bytes, long durationUs) {
        return (int) Util.scaleLargeValue(bytes, 8_000_000L, durationUs, RoundingMode.HALF_UP);
    }

    // The app composable that ComposableRestartLambda kind 1 restarts; no screen of the app composes it.
    public static void render(boolean flag, boolean enabled, Function0Type onClick, Composer composer, int changed) {
        throw new UnsupportedOperationException("no screen composes FileUploadIconHolder.render");
    }
}
