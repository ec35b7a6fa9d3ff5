// Stand-in for platform facts that Media3 library copies read: the device info text and the build id.
package unnamed;

import android.os.Build;
import androidx.media3.common.util.Util;

public final class PlatformInfo {
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;
    public static final String identifier = Build.ID;
}
