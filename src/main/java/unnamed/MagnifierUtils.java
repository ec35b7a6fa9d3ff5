/*
 * Holds the semantics key for the magnifier position and the platform check for magnifier support.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierUtils {

    public static final SemanticsKey MAGNIFIER_POSITION_TAG =
            new SemanticsKey("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        // True from API 28 (Android 9) on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
