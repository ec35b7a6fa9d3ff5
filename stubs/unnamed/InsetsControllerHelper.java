// Stand-in for androidx-core's WindowInsetsControllerCompat.Impl30 helpers: clearAppearance unsets appearance
// bits; applySwipeBehavior shows transient bars by swipe.
package unnamed;

import android.view.WindowInsetsController;

public final class InsetsControllerHelper {
    public static void clearAppearance(WindowInsetsController controller, int mask) {
        controller.setSystemBarsAppearance(0, mask);
    }

    public static void applySwipeBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
