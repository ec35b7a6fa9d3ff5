// Stand-in for Media3's Util.DEVICE_DEBUG_INFO under another name.
package unnamed;

import androidx.media3.common.util.Util;

public final class PlatformInfo {
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;
}
