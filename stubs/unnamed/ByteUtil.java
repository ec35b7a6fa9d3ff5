// Stand-in for Media3's Util byte helpers under another name.
package unnamed;

import androidx.media3.common.util.Util;

public final class ByteUtil {
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    public static int ceilDivide(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }
}
