// Stand-in for Media3's bitrate helper (bytes over a duration in microseconds, as bits per second) under another name.
package unnamed;

import androidx.media3.common.util.Util;

import java.math.RoundingMode;

public final class FileUploadIconHolder {
    public static int p(long bytes, long durationUs) {
        return (int) Util.scaleLargeValue(bytes, 8_000_000L, durationUs, RoundingMode.HALF_UP);
    }
}
